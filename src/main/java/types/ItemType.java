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

    /** The health profile's rating keys (RatingKeyToColorParser's colours): good, medium, bad. */
    public static final int INFO = 2;
    public static final int IMPROVEMENT = 3;
    public static final int WARNING = 4;

    /** The component types of the health profile's empty score cards: a checkup to import, the lifestyle survey. */
    public static final int IMPORT_CHECKUP = 18;
    public static final int LIFESTYLE_SURVEY = 19;
}
