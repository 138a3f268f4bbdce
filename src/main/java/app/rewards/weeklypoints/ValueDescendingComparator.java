/*
 * Sorts DalneRoUiPoints by week number, highest first; compare swaps its arguments, so week 5
 * against week 3 gives a negative result and week 5 comes first.
 */
package app.rewards.weeklypoints;

import java.util.Comparator;

import app.rewards4.DalneRoUiPoints;

public final class ValueDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        var dalneRoPoints = (DalneRoUiPoints) b;
        var dalneRoPoints2 = (DalneRoUiPoints) a;
        return kotlin.comparisons.ComparisonsKt.compareValues(dalneRoPoints.weekNumber, dalneRoPoints2.weekNumber);
    }
}
