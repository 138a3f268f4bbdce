/*
 * View model for a contest leaderboard screen, built on StateViewModel with ContestDetailItem as
 * state and ContestDetailEvent as events; it holds a contest lookup use case and a leaderboard
 * sync use case.
 */
package app.contest3;

import app.contest.usecase.GetContestByIdUseCase;

import app.solvirio.StateViewModel;

import contest3.ContestSyncUseCase;

import contestdetail.ContestDetailEvent;
import contestdetail.ContestDetailItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestLeaderboardViewModel
extends StateViewModel<ContestDetailItem, ContestDetailEvent> {
    public final GetContestByIdUseCase getContestGroupsUseCase;
    public final ContestSyncUseCase refreshLeaderboardUseCase;

    public ContestLeaderboardViewModel(GetContestByIdUseCase getContestGroupsExtendedUseCase,
                                       ContestSyncUseCase refreshContestLeaderboardUseCase) {
        // The initial state is a ContestDetailItem with both values null, set before the arguments
        // are checked.
        super(new ContestDetailItem(null, null));
        // A null argument throws a NullPointerException naming the parameter, so neither field is
        // assigned null.
        Intrinsics.checkNotNullParameter(getContestGroupsExtendedUseCase, "getContestGroupsExtendedUseCase");
        Intrinsics.checkNotNullParameter(refreshContestLeaderboardUseCase, "refreshContestLeaderboardUseCase");
        this.getContestGroupsUseCase = getContestGroupsExtendedUseCase;
        this.refreshLeaderboardUseCase = refreshContestLeaderboardUseCase;
    }
}
