/*
 * Exposes the repository's badge stream as this use case's stream, dropping any value equal to the
 * one just before it, so subscribers see each distinct badge state once; the buildStream parameter
 * is ignored.
 */
package app.goal.usecase;

import app.usecase.UseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GetCachedGoalsFlowUseCase extends UseCase {
    /**
     * GoalSuggestionStreamUseCase also reads this field directly and builds the same deduplicated
     * badge stream from it.
     */
    public final ContestRepository goalCache;

    public GetCachedGoalsFlowUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    @Override // app.usecase.UseCase
    public kotlinx.coroutines.flow.Flow buildStream(Object obj) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.goalCache.observeBadges());
    }
}
