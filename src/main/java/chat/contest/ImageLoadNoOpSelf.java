/*
 * Shared singleton callback that does nothing, passed to loadBitmap alongside
 * SelfBitmapLoadCallback for the user's own images.
 */
package chat.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadNoOpSelf extends Lambda implements Function0 {
    public static final ImageLoadNoOpSelf INSTANCE;

    static {
        ImageLoadNoOpSelf imageLoadNoOpSelf = new ImageLoadNoOpSelf();
        INSTANCE = imageLoadNoOpSelf;
    }

    public ImageLoadNoOpSelf() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
