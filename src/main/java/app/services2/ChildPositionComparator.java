/*
 * Orders ServiceItem values by position; a raw Comparator that casts both arguments, so other
 * element types throw.
 */
package app.services2;

import app.blocks.ServiceItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Raw Comparator: each argument is cast to ServiceItem.
 */
public final class ChildPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ServiceItem)t).position, ((ServiceItem)t2).position);
    }
}
