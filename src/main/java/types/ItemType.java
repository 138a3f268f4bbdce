package types;

/**
 * Helpers for the app's int-coded enum values (value = ordinal + 1, 0 meaning none): the value
 * itself, its zero-based ordinal, and the array of all values.
 */
public final class ItemType {

    private ItemType() {
    }

    /** Component types (GPComponent.componentType) under the names their callers use. */
    public static final int HEADLINE_M = 3;          // coloured text row
    public static final int HEADLINE_TEXT = 4;       // text row
    public static final int FOOTNOTE_NO_TEXT = 10;   // bold text
    public static final int IMPORT_CHECKUP = 18;     // score card: import a checkup
    public static final int LIFESTYLE_SURVEY = 19;   // score card: take the lifestyle survey

    /** Rating keys (GPComponent.ratingKey): good, room for improvement, warning. */
    public static final int INFO = 2;
    public static final int IMPROVEMENT = 3;
    public static final int WARNING = 4;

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
