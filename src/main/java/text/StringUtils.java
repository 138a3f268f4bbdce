/*
 * Each method appends one last value and the closing character to a builder that the caller has
 * already filled, and returns the whole text. Every method here has the same body, so any name
 * gives the same result. The builder is changed in place.
 */
package text;

/** Ends a data class's toString: appends the last value and the closing character. */
public final class StringUtils {

    /**
     * No instances; every method is static.
     */
    private StringUtils() {
    }

    /**
     * For example, sb holding "Point(x=1, y=", value 2 and close ')' give "Point(x=1, y=2)"; a
     * null value appends "null".
     */
    public static String finish(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String append(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    /**
     * value is an Object, so an int argument is boxed, and its digits come out the same as for a
     * plain int.
     */
    public static String appendIntAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }

    /**
     * Same body as the others, so a caller of c gets the same text as a caller of finish.
     */
    public static String c(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }
}
