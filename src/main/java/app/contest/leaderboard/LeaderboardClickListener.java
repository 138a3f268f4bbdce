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
        // No type is listed any more (the leaderboard row tap, once 0, is LeaderboardItemClickListener now, the goal preset row tap, once 1, app.goals.detail2.PresetRowClickListener, the discover goal tap, once 2, GoalDiscoverClickListener, the challenge history card tap, once 3, app.challenge.history.HistoryCardClickListener). Any other value falls to the default branch, which treats first
        // as a String and second as the AccountFragment.
        switch (this.type) {
            default:
                AccountFragment.handleClick((String) this.first, (AccountFragment) this.second, view);
                return;
        }
    }
}
