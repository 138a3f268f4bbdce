package app.contest.leaderboard;

import android.view.View;

import com.veldario.veldario.dalnero.ui.account.AccountFragment;

import contest.groups.GroupListItem;
import goals.list.GoalListAdapter;
import goals.list.model.GoalListItem;
import goals.navigation.GoalListListener;
import options.OptionsAdapter;
import options.model.OptionItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several lists; {@code type} selects which target handles the click.
 */
public final class LeaderboardClickListener implements View.OnClickListener {
    /**
     * Each type value expects a fixed pair of classes in first and second. A mismatched pair
     * compiles and constructs fine, but fails with ClassCastException on the first click.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public LeaderboardClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Types 1 and 3 are listed (the leaderboard row tap, once 0, is LeaderboardItemClickListener now, the discover goal tap, once 2, GoalDiscoverClickListener). Any other value falls to the default branch, which treats first
        // as a String and second as the AccountFragment.
        switch (this.type) {
            case 1:
                {
                    GoalListAdapter adapter = (GoalListAdapter) this.first;
                    GoalListItem item = (GoalListItem) this.second;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    GoalListListener listener = adapter.listener;
                    // With no listener set, the click is dropped and nothing happens.
                    if (listener != null) {
                        // Only GoalListItem.Goal items may be bound with type 1; any other subtype
                        // throws ClassCastException here.
                        listener.onGoalSelected(((GoalListItem.Goal) item).goal, null);
                    }
                    return;
                }
            case 3:
                {
                    OptionsAdapter.ViewHolder holder = (OptionsAdapter.ViewHolder) this.first;
                    OptionItem item = (OptionItem) this.second;
                    int viewType = OptionsAdapter.ViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    holder.listener.onOptionClick(item);
                    return;
                }
            default:
                AccountFragment.handleClick((String) this.first, (AccountFragment) this.second, view);
                return;
        }
    }
}
