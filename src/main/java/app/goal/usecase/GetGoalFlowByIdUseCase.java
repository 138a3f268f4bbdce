/*
 * Streams one goal from the repository by its String id, skipping repeated equal values first and
 * null values after that.
 */
package app.goal.usecase;

import app.usecase.UseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GetGoalFlowByIdUseCase extends UseCase {
    public final ContestRepository goalCache;

    public GetGoalFlowByIdUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    @Override // app.usecase.UseCase
    public kotlinx.coroutines.flow.Flow buildStream(Object obj) {
        // A non-String parameter fails this cast, and a null one fails the next check with an
        // exception, before any stream is built.
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        // Deduplication runs before the null filter, so the sequence goal A, null, goal A passes
        // all three values to the filter, and subscribers receive A twice.
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.goalCache.observeContest(str)));
    }
}
