package app.util;

import items.ItemType;

public final class IntArrayFactory {
    /**
     * Delegates to ItemType.ordinals with 2, returning its array unchanged.
     */
    public static int[] createIntArray() {
        return ItemType.ordinals(2);
    }
}
