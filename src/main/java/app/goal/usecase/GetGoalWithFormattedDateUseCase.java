package app.goal.usecase;

import app.datetime.DateFormatHelper;
import app.goal.Goal;
import app.usecase.UseCase;
import contestdata.ContestRepository;
import coroutines.AppCoroutineDispatchers;

public final class GetGoalWithFormattedDateUseCase extends UseCase {
    public final ContestRepository goalCache;
    /**
     * Public because GoalDateComparator reads it through this use case to parse start dates.
     */
    public final DateFormatHelper simpleDateFormatter;

    public GetGoalWithFormattedDateUseCase(ContestRepository goalCache, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        p4.c_2.h(goalCache, "goalCache");
        p4.c_2.h(simpleDateFormatter, "simpleDateFormatter");
        p4.c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
        this.simpleDateFormatter = simpleDateFormatter;
    }

    /**
     * The input must be the String goal id. Here the goal stream is wrapped in tw.t_2 before
     * ju.h0_2.m, the reverse of GetGoalFlowByIdUseCase.
     */
    @Override // app.usecase.UseCase
    public tw.d_2 buildStream(Object obj) {
        String str = (String) obj;
        p4.c_2.f(str);
        tw.d_2<Goal> goalFlow = this.goalCache.observeContest(str);
        return new GoalStatisticsFlow(ju.h0_2.m(new tw.t_2(goalFlow)), this);
    }
}
