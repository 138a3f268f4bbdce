package app.rewards.weeklypoints;

import java.util.Comparator;

import app.rewards4.DalneRoUiPoints;

/**
 * Sorts points by week number, lowest first. Both arguments must be DalneRoUiPoints or the
 * cast throws.
 */
public final class ValueAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        var dalneRoPoints = (DalneRoUiPoints) a;
        var dalneRoPoints2 = (DalneRoUiPoints) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(dalneRoPoints.weekNumber, dalneRoPoints2.weekNumber);
    }
}
