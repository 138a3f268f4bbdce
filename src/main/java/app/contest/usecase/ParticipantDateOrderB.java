/*
 * Same ordering as ParticipantDateOrderA. BuildGroupDetailsStream applies it after inserting
 * placeholder days, so each inserted entry moves to its date position.
 */
package app.contest.usecase;

import app.contest8.ContestDay;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ParticipantDateOrderB<T> implements Comparator {
    public ParticipantDateOrderB() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ContestDay) obj).date, ((ContestDay) obj2).date);
    }
}
