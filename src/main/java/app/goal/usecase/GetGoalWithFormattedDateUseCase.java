/*
 * Streams one goal by String id, drops nulls and repeats, and hands the result to
 * GoalStatisticsFlow together with this use case. GoalDateComparator reads this use case's
 * simpleDateFormatter field.
 */
package app.goal.usecase;

import app.datetime.DateFormatHelper;
import app.goal.Goal;
import app.usecase.UseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GetGoalWithFormattedDateUseCase extends UseCase {
    public final ContestRepository goalCache;
    /**
     * Public so that GoalDateComparator can reach it through the use case and parse participation
     * start dates with it.
     */
    public final DateFormatHelper simpleDateFormatter;

    public GetGoalWithFormattedDateUseCase(ContestRepository goalCache, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
        this.simpleDateFormatter = simpleDateFormatter;
    }

    @Override // app.usecase.UseCase
    public kotlinx.coroutines.flow.Flow buildStream(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        kotlinx.coroutines.flow.Flow<Goal> goalFlow = this.goalCache.observeContest(str);
        // Nulls are removed before deduplication, so goal A, null, goal A reaches
        // GoalStatisticsFlow as a single A, unlike GetGoalFlowByIdUseCase; passing this gives the
        // wrapper this use case and its formatter field.
        return new GoalStatisticsFlow(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(goalFlow)), this);
    }
}
