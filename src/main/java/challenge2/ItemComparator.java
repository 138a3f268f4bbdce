/*
 * Orders ChallengeDay items by date ascending; compareValues puts a null date before any non-null
 * one, and a non-ChallengeDay item throws ClassCastException.
 */
package challenge2;

import app.challenge2.ChallengeDay;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ChallengeDay) first).date, ((ChallengeDay) second).date);
    }
}
