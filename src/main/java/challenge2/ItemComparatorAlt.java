/*
 * Same date ordering as ItemComparator: ChallengeDay items ascending by date, a null date first,
 * other types failing the cast.
 */
package challenge2;

import app.challenge2.ChallengeDay;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemComparatorAlt<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ChallengeDay) first).date, ((ChallengeDay) second).date);
    }
}
