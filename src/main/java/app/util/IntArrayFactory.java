package app.util;

import types.ItemType;

public final class IntArrayFactory {
    /**
     * Delegates to ItemType.values with 2, returning its array unchanged.
     */
    public static int[] createIntArray() {
        return ItemType.values(2);
    }
}
