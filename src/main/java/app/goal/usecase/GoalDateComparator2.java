/*
 * Casts both arguments to Goal and hands them to Kotlin's compareValues in swapped order, which
 * reverses the natural order of potential.
 */
package app.goal.usecase;

import app.goal.Goal;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders goals by potential, highest first.
public final class GoalDateComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Goal) second).potential, ((Goal) first).potential);
    }
}
