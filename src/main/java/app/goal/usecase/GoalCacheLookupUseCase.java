/*
 * One-shot suspend lookup: execute takes a String id and returns the repository's findBadge result
 * for it through the caller's continuation.
 */
package app.goal.usecase;

import app.usecase.SingleUseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GoalCacheLookupUseCase extends SingleUseCase {
    public final ContestRepository goalCache;

    public GoalCacheLookupUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    @Override
    public Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = (String) obj;
        // A null id throws here, so the repository is never called with null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        // Returns what findBadge returns without wrapping it, so if the repository suspends, this
        // call suspends with it and resumes on the same continuation.
        return this.goalCache.findBadge(str, continuation);
    }
}
