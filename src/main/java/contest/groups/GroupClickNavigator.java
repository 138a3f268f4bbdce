/*
 * Turns a tap on a ranking group row into navigation to that group. It reads the contest context
 * from the owning ranking fragment when the tap happens, not when the navigator is built.
 */
package contest.groups;

import app.navigation.DalneRoNavigator;
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GroupClickNavigator implements GroupListAdapter.GroupClickListener {
    public final ContestRankingGroupFragment fragment;

    public GroupClickNavigator(ContestRankingGroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment fields are checked in order: navigator, contest id, then participation id. The
     * first one still unset throws UninitializedPropertyAccessException naming it, so navigation
     * happens only once the fragment has set all three.
     */
    @Override
    public void onGroupSelected(GroupListItem groupListItem) {
        ContestRankingGroupFragment fragment = this.fragment;
        DalneRoNavigator contestNavigator = fragment.contestNavigator;
        if (contestNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contestNavigator");
            throw null;
        }
        String groupId = groupListItem.groupId;
        String contestId = fragment.contestId;
        if (contestId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contestId");
            throw null;
        }
        String userParticipationId = fragment.userParticipationId;
        if (userParticipationId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userParticipationId");
            throw null;
        }
        // contestTypeId is passed as it is, with no null check.
        contestNavigator.navigateToContestGroup(groupId, contestId, userParticipationId, fragment.contestTypeId);
    }
}
