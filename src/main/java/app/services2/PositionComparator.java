/*
 * Orders ServiceItem values by position, casting both arguments, so a list of other types throws.
 */
package app.services2;

import app.blocks.ServiceItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ServiceItem)t).position, ((ServiceItem)t2).position);
    }
}
