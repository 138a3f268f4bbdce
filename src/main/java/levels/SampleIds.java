/*
 * Holds three fixed integer id lists built once at class load; the first two differ only in their
 * first element, and the third shares no element with either.
 */
package levels;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SampleIds {
    public static final List<Integer> primaryIds;

    public static final List<Integer> secondaryIds;

    public static final List<Integer> tertiaryIds;

    static
    {
        primaryIds = CollectionsKt.listOf(new Integer[]{1, 3, 4, 5});
        secondaryIds = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5});
        tertiaryIds = CollectionsKt.listOf(new Integer[]{6, 7, 8, 9});
    }
}
