/*
 * Shared singleton callback that does nothing, passed to loadBitmap alongside BitmapLoadCallback
 * for other participants' images.
 */
package chat.contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadNoOp extends Lambda implements Function0 {
    public static final ImageLoadNoOp INSTANCE;

    static {
        ImageLoadNoOp imageLoadNoOp = new ImageLoadNoOp();
        INSTANCE = imageLoadNoOp;
    }

    public ImageLoadNoOp() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
