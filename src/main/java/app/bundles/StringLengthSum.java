package app.bundles;

public final class StringLengthSum {
    // Length of the string's text form plus the given amount.
    public static int lengthPlus(String tag, int methodLength) {
        // String.valueOf turns null into "null", so a null string counts as 4 characters.
        return String.valueOf(tag).length() + methodLength;
    }
}
