/*
 * Observes the cached contests as a goal list stream. buildStream ignores its params, drops
 * consecutive equal emissions from observeContests, passes them through GoalListFlow and drops
 * consecutive equal results again.
 */
package app.goal.usecase;

import app.coroutines.AppCoroutineDispatchers;
import app.goal.Goal;
import contestdata.ContestRepository;
import app.usecase.UseCase;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Use case used to observe list of goals with statistics.
 */
public final class ObserveGoalsWithStatisticsUseCase extends UseCase {
    public final ContestRepository goalCache;

    public ObserveGoalsWithStatisticsUseCase(
            ContestRepository goalCache,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.goalCache = goalCache;
    }

    /**
     * Value wrapper for a goal list. Equality and hash come only from the list, so bundles holding
     * equal lists compare equal.
     */
    public static final class GoalsBundle {
        public final List<Goal> goalsWithStatistics;

        public GoalsBundle(List<Goal> goalsWithStatistics) {
            Intrinsics.checkNotNullParameter(goalsWithStatistics, "goalsWithStatistics");
            this.goalsWithStatistics = goalsWithStatistics;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GoalsBundle)) return false;

            GoalsBundle goalsBundle = (GoalsBundle) other;
            if (!Intrinsics.areEqual(goalsWithStatistics, goalsBundle.goalsWithStatistics)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return goalsWithStatistics.hashCode();
        }

        @Override
        public String toString() {
            return "Bundle(goalsWithStatistics=" + goalsWithStatistics + ')';
        }
    }

    @Override
    public Flow buildStream(Object params) {
        // The first distinctUntilChanged skips repeated source values before GoalListFlow sees
        // them. The second skips repeated results, which can still occur when different inputs
        // produce equal outputs.
        Flow goalsFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(goalCache.observeContests());
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new GoalListFlow(goalsFlow));
    }
}
