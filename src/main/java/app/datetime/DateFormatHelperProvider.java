/*
 * Dagger factory whose get() builds a new DateFormatHelper on every call; Holder keeps one shared
 * factory instance.
 */
package app.datetime;

public final class DateFormatHelperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new DateFormatHelper();
    }

    public static final class Holder {
        public static final DateFormatHelperProvider INSTANCE = new DateFormatHelperProvider();
    }
}
