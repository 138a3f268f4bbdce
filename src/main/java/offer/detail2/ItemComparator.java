package offer.detail2;

import app.offer.OfferItem;

import qt.a_2;

import java.util.Comparator;

/**
 * Orders OfferItem instances by position; other types fail the cast.
 */
public final class ItemComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return a_2.b(((OfferItem) first).position, ((OfferItem) second).position);
    }
}
