package builders;

public final class StringBuilders {
    // A builder of the given capacity holding the four parts in order.
    public static StringBuilder create(int capacity, String a, String b, String c, String d) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }
}
