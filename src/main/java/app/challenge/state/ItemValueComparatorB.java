/*
 * Compares two ChallengeDay items by their value field, giving the lower value the earlier
 * position in a sort.
 */
package app.challenge.state;

import app.challenge2.ChallengeDay;

import java.util.Comparator;

public final class ItemValueComparatorB<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ChallengeDay) obj).value, ((ChallengeDay) obj2).value);
    }
}
