package app.pdf;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() returns a new HttpConnection, not a view model.
 */
public final class PdfViewModelFactory implements Factory {
    @Override
    public Object get() {
        return new HttpConnection();
    }

    public static final class InstanceHolder {
        public static final PdfViewModelFactory INSTANCE = new PdfViewModelFactory();
    }
}
