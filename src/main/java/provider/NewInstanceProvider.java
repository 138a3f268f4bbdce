package provider;

import dagger.internal.Factory;

/**
 * Provides a new {@link MediaBundleMapper} on every call.
 */
public final class NewInstanceProvider implements Factory {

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
