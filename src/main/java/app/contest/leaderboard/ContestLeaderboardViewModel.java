/*
 * Holds the state for the contest leaderboard screen, starting from a ContestDetailItem with both
 * fields null, and is typed on ContestDetailEvent for its events. It keeps the contest lookup and
 * contest sync use cases it is built with.
 */
package app.contest.leaderboard;

import app.contest.usecase.GetContestByIdUseCase;
import app.solvirio.StateViewModel;
import contestdetail.ContestDetailEvent;
import contestdetail.ContestDetailItem;
import contest3.ContestSyncUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ContestLeaderboardViewModel extends StateViewModel<ContestDetailItem, ContestDetailEvent> {
    public final GetContestByIdUseCase getGroupsUseCase;
    public final ContestSyncUseCase refreshLeaderboardUseCase;

    public ContestLeaderboardViewModel(GetContestByIdUseCase getContestGroupsExtendedUseCase, ContestSyncUseCase refreshContestLeaderboardUseCase) {
        super(new ContestDetailItem(null, null));
        // Both use cases are required. A null argument fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(getContestGroupsExtendedUseCase, "getContestGroupsExtendedUseCase");
        Intrinsics.checkNotNullParameter(refreshContestLeaderboardUseCase, "refreshContestLeaderboardUseCase");
        this.getGroupsUseCase = getContestGroupsExtendedUseCase;
        this.refreshLeaderboardUseCase = refreshContestLeaderboardUseCase;
    }
}
