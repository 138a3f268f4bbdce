package app.goal.usecase;

import app.usecase.UseCase;
import contestdata.ContestRepository;
import coroutines.AppCoroutineDispatchers;

public final class GetCachedGoalsFlowUseCase extends UseCase {
    public final ContestRepository goalCache;

    public GetCachedGoalsFlowUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        p4.c_2.h(goalCache, "goalCache");
        p4.c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    /**
     * The argument is ignored. Every call returns a stream of all badges from goalCache, passed
     * through ju.h0_2.m.
     */
    @Override // app.usecase.UseCase
    public tw.d_2 buildStream(Object obj) {
        return ju.h0_2.m(this.goalCache.observeBadges());
    }
}
