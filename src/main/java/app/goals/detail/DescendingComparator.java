/*
 * Passing second before first reverses the natural order of typeId; both arguments must be
 * GoalAdvice instances.
 */
package app.goals.detail;

import app.goal.GoalAdvice;

import java.util.Comparator;

// Orders goal advices by descending type id.
public final class DescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((GoalAdvice) second).typeId, ((GoalAdvice) first).typeId);
    }
}
