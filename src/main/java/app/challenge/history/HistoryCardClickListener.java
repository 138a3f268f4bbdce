package app.challenge.history;

import android.view.View;

import ui.challenge.history.ChallengeHistoryUIItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a challenge history card: hands the item to the holder's listener (moved out of the
 * R8-merged LeaderboardClickListener, its case 3).
 */
public final class HistoryCardClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public HistoryCardClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
                    ChallengeHistoryBinder.ChallengeHistoryViewHolder holder = (ChallengeHistoryBinder.ChallengeHistoryViewHolder) this.first;
                    ChallengeHistoryUIItem item = (ChallengeHistoryUIItem) this.second;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    holder.listener.onItemClick(item);
    }
}
