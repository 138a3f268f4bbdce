/*
 * Static helper returning the int array that ItemType.values produces for the argument 8.
 */
package app.account.events;

import types.ItemType;

public final class SlotDefaults {
    public static int[] createSlots() {
        return ItemType.values(8);
    }
}
