package strings;

/** String helpers of the root checks. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The two parts joined, e.g. a directory and a file name. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
