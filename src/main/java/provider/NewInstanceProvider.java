package provider;

import it.c_2;

/**
 * Provides a new {@link MediaBundleMapper} on every call.
 */
public final class NewInstanceProvider implements c_2 {

    public static final class Holder {
        public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();
    }

    public NewInstanceProvider() {
        super();
    }

    /**
     * Never caches: every call builds a separate MediaBundleMapper, even when reached through the
     * shared Holder instance.
     */
    @Override
    public Object get() {
        /**
         * Return the provided object
         */
        return new MediaBundleMapper();
    }
}
