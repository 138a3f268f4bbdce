package app.goal.usecase;

import app.usecase.UseCase;
import contestdata.ContestRepository;
import coroutines.AppCoroutineDispatchers;

public final class GetGoalFlowByIdUseCase extends UseCase {
    public final ContestRepository goalCache;

    public GetGoalFlowByIdUseCase(ContestRepository goalCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        p4.c_2.h(goalCache, "goalCache");
        p4.c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
    }

    /**
     * The input must be the String goal id. Here ju.h0_2.m wraps the goal stream first, with
     * tw.t_2 on the outside.
     */
    @Override // app.usecase.UseCase
    public tw.d_2 buildStream(Object obj) {
        String str = (String) obj;
        p4.c_2.f(str);
        return new tw.t_2(ju.h0_2.m(this.goalCache.observeContest(str)));
    }
}
