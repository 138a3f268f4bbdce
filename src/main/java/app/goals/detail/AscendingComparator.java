/*
 * Raw comparator that casts both arguments to GoalAdvice, so sorting any other element type throws
 * ClassCastException.
 */
package app.goals.detail;

import app.goal.GoalAdvice;

import java.util.Comparator;

// Orders goal advices by ascending position.
public final class AscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((GoalAdvice) first).position, ((GoalAdvice) second).position);
    }
}
