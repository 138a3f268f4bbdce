package types;

/**
 * Helpers for the app's int-coded enum values (value = ordinal + 1, 0 meaning none): the value
 * itself, its zero-based ordinal, and the array of all values.
 */
public final class ItemType {

    private ItemType() {
    }

    public static int idOf(int value) {
        return value;
    }

    public static int fromId(int value) {
        return value;
    }

    public static int newId(int value) {
        return value;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    /** All values of an enum with the given number of constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
