/*
 * Comparator over ContestListItem values keyed on startDateUtc.
 */
package contest2;

import app.contest.model.ContestListItem;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Sorts in descending order of start date.
public final class ContestEntryNewestFirstSecondaryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped to reverse the order; since compareValues treats null as smallest,
        // null start dates end up at the end.
        return ComparisonsKt.compareValues(((ContestListItem) obj2).startDateUtc, ((ContestListItem) obj).startDateUtc);
    }
}
