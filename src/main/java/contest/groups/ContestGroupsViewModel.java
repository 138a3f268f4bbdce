/*
 * Holds the contest detail screen state, which starts as a ContestDetailItem with both values
 * null. It also keeps the contest lookup use case, which the constructor requires to be non-null.
 */
package contest.groups;

import app.contest.usecase.GetContestByIdUseCase;
import app.solvirio.StateViewModel;
import contestdetail.ContestDetailEvent;
import contestdetail.ContestDetailItem;
import kotlin.jvm.internal.Intrinsics;

public final class ContestGroupsViewModel extends StateViewModel<ContestDetailItem, ContestDetailEvent> {
    public final GetContestByIdUseCase useCase;

    public ContestGroupsViewModel(GetContestByIdUseCase getContestGroupsUseCase) {
        super(new ContestDetailItem(null, null));
        Intrinsics.checkNotNullParameter(getContestGroupsUseCase, "getContestGroupsUseCase");
        this.useCase = getContestGroupsUseCase;
    }
}
