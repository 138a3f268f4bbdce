/*
 * Orders ContestGroupMarker objects by ascending stepsSum for buildSelection's sort; any other
 * element type makes the cast throw ClassCastException.
 */
package calnerel;

import java.util.Comparator;

import app.contest.model3.ContestGroupMarker;

public final class RouteStepComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ContestGroupMarker) first).stepsSum, ((ContestGroupMarker) second).stepsSum);
    }
}
