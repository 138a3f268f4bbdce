package contest2;

import app.contest.model.ContestListItem;
import java.util.Comparator;
import qt.a_2;

// Sorts in descending order of start date.
public final class ContestEntryNewestFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // obj2 goes first; swapping the arguments gives the descending order. Non-ContestListItem
        // elements throw ClassCastException.
        return a_2.b(((ContestListItem) obj2).startDateUtc, ((ContestListItem) obj).startDateUtc);
    }
}
