/*
 * Sorts FaqGroup items by ascending position; comparing any other element type fails its cast with
 * ClassCastException.
 */
package app.faq;

import faq.FaqGroup;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FaqGroup) first).position, ((FaqGroup) second).position);
    }
}
