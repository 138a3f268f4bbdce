/*
 * Returns the context's cache directory when invoked; PdfCacheFile wraps it in lazy so getCacheDir
 * runs at most once.
 */
package app.pdf;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PdfCacheFile$cacheDir$2 extends Lambda implements Function0 {
    public final Context $context;

    @Override
    public Object invoke() {
        return this.$context.getCacheDir();
    }

    public PdfCacheFile$cacheDir$2(Context context) {
        super(0);
        this.$context = context;
    }
}
