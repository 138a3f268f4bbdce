/*
 * Orders items by their position field, casting each compared object to OfferItem.
 */
package offer.detail2;

import app.offer.OfferItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator<T> {

    @Override
    public final int compare(Object first, Object second) {
        // Anything that is not an OfferItem makes the cast throw ClassCastException.
        return ComparisonsKt.compareValues(((OfferItem) first).position, ((OfferItem) second).position);
    }
}
