/*
 * Orders GoalParticipation objects by start date in ascending order, parsing each startDateUtc to
 * epoch milliseconds with the formatter held by a GetGoalWithFormattedDateUseCase.
 */
package app.goal.usecase;

import app.goal.GoalParticipation;
import java.util.Comparator;

public final class GoalDateComparator<T> implements Comparator {
    public final GetGoalWithFormattedDateUseCase useCase;

    public GoalDateComparator(GetGoalWithFormattedDateUseCase getGoalWithFormattedDateUseCase) {
        this.useCase = getGoalWithFormattedDateUseCase;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Long first = this.useCase.simpleDateFormatter.parseEpochMillis(((GoalParticipation) obj).startDateUtc);
        // compareValues puts a null parse result before any number and treats two nulls as equal;
        // for example, 1000 against 2000 gives a negative result, so the earlier start sorts
        // first.
        return kotlin.comparisons.ComparisonsKt.compareValues(first, this.useCase.simpleDateFormatter.parseEpochMillis(((GoalParticipation) obj2).startDateUtc));
    }
}
