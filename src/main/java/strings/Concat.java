package strings;

public final class Concat {
    // The two parts joined in order.
    public static String concat(String first, String second) {
        return first + second;
    }
}
