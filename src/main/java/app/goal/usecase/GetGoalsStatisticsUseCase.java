/*
 * Combines the stream of all contests, turned into goals with statistics by
 * GoalsWithStatisticsFlow, with a selected date and drops consecutive equal results. The date
 * lives in a MutableStateFlow owned by this use case, so writing a new date to selectedDate
 * re-runs the combining lambda with the latest goals list. GoalsStatisticsState bundles a goals
 * list, an active-participation flag, a String-to-Boolean map, the totals and the date, and
 * compares field by field.
 */
package app.goal.usecase;

import app.datetime.DateFormatHelper;
import app.goal.GoalWithStatistic;
import app.goal.GoalsStatistics;
import app.usecase.UseCase;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

public final class GetGoalsStatisticsUseCase extends UseCase {
    public final ContestRepository goalCache;
    public final DateFormatHelper simpleDateFormatter;
    /**
     * Starts at today's date by the system clock when the use case is constructed; a StateFlow
     * keeps only its latest value and ignores a value equal to the current one, so setting the
     * same date again triggers nothing.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<LocalDate> selectedDate;

    public GetGoalsStatisticsUseCase(ContestRepository goalCache, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Unlike the other goal use cases here, this one also passes the computation dispatcher to
        // the base class.
        super(appCoroutineDispatchers, appCoroutineDispatchers.computation);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
        this.simpleDateFormatter = simpleDateFormatter;
        this.selectedDate = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LocalDate.now());
    }

    @Override // app.usecase.UseCase
    public kotlinx.coroutines.flow.Flow buildStream(Object obj) {
        // combine waits until both the goals stream and the date have emitted once; the date
        // StateFlow emits immediately, so the first state comes with the first goals list, and
        // after that a change on either side re-runs GoalStatisticsStreamLambda with the latest of
        // both.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(new GoalsWithStatisticsFlow(this.goalCache.observeContests()), this.selectedDate, new GoalStatisticsStreamLambda(this, null)));
    }

    /**
     * Immutable result holder; the constructor sets all five fields once.
     */
    public static final class GoalsStatisticsState {
        public final List<GoalWithStatistic> goalsWithStatistics;
        public final boolean hasAnyActiveParticipation;
        public final HashMap<String, Boolean> goalStatisticItem;
        public final GoalsStatistics goalsStatistics;
        public final LocalDate selectedDate;

        public GoalsStatisticsState(List<GoalWithStatistic> list, boolean z, HashMap<String, Boolean> hashMap, GoalsStatistics goalsStatistics, LocalDate localDate) {
            this.goalsWithStatistics = list;
            this.hasAnyActiveParticipation = z;
            this.goalStatisticItem = hashMap;
            this.goalsStatistics = goalsStatistics;
            this.selectedDate = localDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoalsStatisticsState)) {
                return false;
            }
            GoalsStatisticsState goalsStatisticsState = (GoalsStatisticsState) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalsWithStatistics, goalsStatisticsState.goalsWithStatistics)) {
                return false;
            }
            if (this.hasAnyActiveParticipation != goalsStatisticsState.hasAnyActiveParticipation) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalStatisticItem, goalsStatisticsState.goalStatisticItem)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalsStatistics, goalsStatisticsState.goalsStatistics)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedDate, goalsStatisticsState.selectedDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, counting the flag as 1 or 0; every field other
            // than the flag must be non-null here, since its hashCode is called.
            int iHashCode = this.goalsWithStatistics.hashCode() * 31;
            int i = this.hasAnyActiveParticipation ? 1 : 0;
            return ((((((iHashCode + i) * 31) + this.goalStatisticItem.hashCode()) * 31) + this.goalsStatistics.hashCode()) * 31) + this.selectedDate.hashCode();
        }

        @Override
        public String toString() {
            // The output has the shape Bundle(goalsWithStatistics=[...],
            // hasAnyActiveParticipation=true, ...), with the labels written exactly as in the
            // appends below.
            StringBuilder sbA = new StringBuilder("Bundle(goalsWithStatistics=");
            sbA.append(this.goalsWithStatistics);
            sbA.append(", hasAnyActiveParticipation=");
            sbA.append(this.hasAnyActiveParticipation);
            sbA.append(", goalStatisticsItem=");
            sbA.append(this.goalStatisticItem);
            sbA.append(", goalsStatistics=");
            sbA.append(this.goalsStatistics);
            sbA.append(", selectedDate=");
            sbA.append(this.selectedDate);
            sbA.append(')');
            return sbA.toString();
        }
    }
}
