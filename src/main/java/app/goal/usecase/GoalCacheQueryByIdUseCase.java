/*
 * One-shot suspend query that casts its parameter to a String id and returns the repository's
 * findContestById result for it.
 */
package app.goal.usecase;

import app.usecase.SingleUseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GoalCacheQueryByIdUseCase extends SingleUseCase {
    public final ContestRepository goalCache;

    /**
     * Takes the dispatchers first and the repository second, the reverse of
     * GoalCacheLookupUseCase, so positional wiring has to follow this order.
     */
    public GoalCacheQueryByIdUseCase(AppCoroutineDispatchers appCoroutineDispatchers, ContestRepository goalCache) {
        super(appCoroutineDispatchers, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        this.goalCache = goalCache;
    }

    @Override
    public Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = (String) obj;
        // A null id throws before the repository is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return this.goalCache.findContestById(str, continuation);
    }
}
