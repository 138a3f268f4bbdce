/*
 * Orders OfferItem elements in ascending order of their position field.
 */
package offer.model;

import app.offer.OfferItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OfferItemComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast, so an element that is not an OfferItem throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((OfferItem) first).position, ((OfferItem) second).position);
    }
}
