package app.contest.usecase;

import app.contest8.ContestDay;

import qt.a_2;

import java.util.Comparator;

/**
 * Orders ContestDay entries by date; sorts the list after filling.
 */
public final class ParticipantDateOrderB<T> implements Comparator {
    public ParticipantDateOrderB() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.b(((ContestDay) obj).date, ((ContestDay) obj2).date);
    }
}
