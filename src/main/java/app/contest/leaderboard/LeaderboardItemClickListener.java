package app.contest.leaderboard;

import android.view.View;

import contest.groups.GroupListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a leaderboard row: hands the row's group to the adapter's listener (moved out of the
 * R8-merged LeaderboardClickListener, its case 0).
 */
public final class LeaderboardItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public LeaderboardItemClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        LeaderboardAdapter adapter = (LeaderboardAdapter) this.first;
        GroupListItem item = (GroupListItem) this.second;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        LeaderboardAdapter.ItemClickListener listener = adapter.clickListener;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        listener.onItemClick(item);
    }
}
