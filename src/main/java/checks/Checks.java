package checks;

/** The null and equality checks of the cached models (Kotlin's parameter and equality checks). */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Equal when both are null or first equals second. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
