package app.contest.usecase;

import app.contest8.ContestDay;

import qt.a_2;

import java.util.Comparator;

/**
 * Orders ContestDay entries by date; sorts the days before gaps are filled.
 */
public final class ParticipantDateOrderA<T> implements Comparator {
    public ParticipantDateOrderA() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.b(((ContestDay) obj).date, ((ContestDay) obj2).date);
    }
}
