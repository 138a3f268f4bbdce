package app.goal.usecase;

import app.usecase.SingleUseCase;
import contestdata.ContestRepository;
import coroutines.AppCoroutineDispatchers;

public final class GoalCacheLookupUseCase extends SingleUseCase {
    public final ContestRepository goalCache;

    /**
     * goalCache comes first here and dispatchers second. GoalCacheQueryByIdUseCase takes them in
     * the opposite order.
     */
    public GoalCacheLookupUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        p4.c_2.h(goalCache, "goalCache");
        p4.c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    /**
     * The input must be a String key. It is passed unchanged to findBadge with the continuation.
     */
    @Override
    public Object execute(Object obj, rt.d_2 continuation) {
        String str = (String) obj;
        p4.c_2.f(str);
        return this.goalCache.findBadge(str, continuation);
    }
}
