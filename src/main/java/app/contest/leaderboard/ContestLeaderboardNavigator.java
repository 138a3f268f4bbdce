/*
 * Turns a tap on a leaderboard row into navigation to that group's contest screen, using state
 * held on the leaderboard fragment. onItemClick reads the fragment's navigator, contest id and
 * participation id when the tap happens, so all three must be set before the list can be tapped.
 * The tapped item supplies only the group id.
 */
package app.contest.leaderboard;

import app.navigation.DalneRoNavigator;
import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardFragment;
import contest.groups.GroupListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ContestLeaderboardNavigator implements LeaderboardAdapter.ItemClickListener {
    public final ContestLeaderboardFragment fragment;

    public ContestLeaderboardNavigator(ContestLeaderboardFragment contestLeaderboardFragment) {
        this.fragment = contestLeaderboardFragment;
    }

    @Override
    public void onItemClick(GroupListItem groupListItem) {
        // Each missing field throws UninitializedPropertyAccessException naming that field. The
        // fields are checked in order: navigator, then contest id, then participation id.
        DalneRoNavigator navigator = this.fragment.contestNavigator;
        if (navigator != null) {
            String str = groupListItem.groupId;
            String leaderboardContestId = this.fragment.leaderboardContestId;
            if (leaderboardContestId != null) {
                String userParticipationId = this.fragment.userParticipationId;
                if (userParticipationId != null) {
                    // The fragment's current selectedPosition is passed on unchanged.
                    navigator.navigateToContestGroup(str, leaderboardContestId, userParticipationId, this.fragment.selectedPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userParticipationId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("leaderboardContestId");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contestNavigator");
            throw null;
        }
    }
}
