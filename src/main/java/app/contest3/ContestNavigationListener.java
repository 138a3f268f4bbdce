/*
 * Click handler for the group rows on the contest final page; it opens the tapped group through
 * the fragment's navigator, passing the group id with the fragment's leaderboard contest id, user
 * participation id and rank.
 */
package app.contest3;

import com.veldario.contest.ui.finalpage.ContestFinalPageFragment;

import app.navigation.DalneRoNavigator;

import contest.groups.GroupListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestNavigationListener
implements FinalPageAdapter.ContestClickListener {
    public final ContestFinalPageFragment fragment;

    public ContestNavigationListener(ContestFinalPageFragment contestFinalPageFragment) {
        this.fragment = contestFinalPageFragment;
    }

    @Override // FinalPageAdapter.ContestClickListener
    public void onItemClick(GroupListItem groupListItem) {
        // The fragment's values are read at click time, not when the listener is created, so they
        // only need to be set before the first tap.
        ContestFinalPageFragment contestFinalPageFragment = this.fragment;
        DalneRoNavigator dalneRoNavigator = contestFinalPageFragment.contestNavigator;
        // Navigator, contest id and participation id are checked in that order; a null means that
        // late-initialized property was never set, and the helper throws, so the throw null is
        // never reached.
        if (dalneRoNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contestNavigator");
            throw null;
        }
        String groupId = groupListItem.groupId;
        String leaderboardContestId = contestFinalPageFragment.leaderboardContestId;
        if (leaderboardContestId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leaderboardContestId");
            throw null;
        }
        String userParticipationId = contestFinalPageFragment.userParticipationId;
        if (userParticipationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userParticipationId");
            throw null;
        }
        dalneRoNavigator.navigateToContestGroup(groupId, leaderboardContestId, userParticipationId, contestFinalPageFragment.rank);
    }
}
