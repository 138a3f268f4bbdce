package app.pdf;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() returns a new PdfHelper, not a view model.
 */
public final class PdfViewModelFactory implements Factory {
    @Override
    public Object get() {
        return new PdfHelper();
    }

    public static final class InstanceHolder {
        public static final PdfViewModelFactory INSTANCE = new PdfViewModelFactory();
    }
}
