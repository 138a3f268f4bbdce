/*
 * Orders contest groups by name using compareValues, which puts a null name before any non-null
 * name; passing anything other than a ContestGroupSimple fails the cast.
 */
package app.contest4;

import app.contest.model4.ContestGroupSimple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// orders contest groups by name
public final class ContestGroupComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ContestGroupSimple)a).name, ((ContestGroupSimple)b).name);
    }
}
