package app.auth2;

import it.c_2;

public final class HmacSignerProvider implements c_2 {

    public static final class Holder {
        public static final HmacSignerProvider instance = new HmacSignerProvider();
    }

    @Override
    public Object get() {
        // Every get() creates a new signer, so signers obtained here never share Mac state or a
        // cached key.
        return new HmacSigner();
    }
}
