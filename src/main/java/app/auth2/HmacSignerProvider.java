/*
 * A Dagger factory whose get builds a new HmacSigner on each call, while Holder lazily keeps one
 * factory instance.
 */
package app.auth2;

import dagger.internal.Factory;

public final class HmacSignerProvider implements Factory {

    public static final class Holder {
        public static final HmacSignerProvider instance = new HmacSignerProvider();
    }

    @Override
    public Object get() {
        return new HmacSigner();
    }
}
