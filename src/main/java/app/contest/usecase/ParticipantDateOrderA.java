/*
 * Orders ContestDay values by their date field through compareValues, which ranks a null date
 * before any non-null one. BuildGroupDetailsStream uses it before padding.
 */
package app.contest.usecase;

import app.contest8.ContestDay;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ParticipantDateOrderA<T> implements Comparator {
    public ParticipantDateOrderA() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ContestDay) obj).date, ((ContestDay) obj2).date);
    }
}
