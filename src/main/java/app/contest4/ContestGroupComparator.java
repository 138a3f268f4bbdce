package app.contest4;

import app.contest.model4.ContestGroupSimple;
import qt.a_2;

import java.util.Comparator;

// orders contest groups by name
public final class ContestGroupComparator<T> implements Comparator {
    /**
     * Both arguments are cast, so only ContestGroupSimple instances may be compared.
     */
    @Override
    public final int compare(Object a, Object b) {
        return a_2.b(((ContestGroupSimple)a).name, ((ContestGroupSimple)b).name);
    }
}
