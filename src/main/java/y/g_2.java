package y;

import types.ItemType;

/**
 * The app's int-coded item type (an enum the release build turned into its value) under the
 * merged name its caller imports: e(value) is the item type with that value (types.ItemType).
 */
public final class g_2 {

    private g_2() {
    }

    public static int e(int value) {
        return ItemType.newId(value);
    }
}
