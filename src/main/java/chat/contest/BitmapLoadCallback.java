/*
 * Shows a chat image for a message from another participant once its bitmap has loaded, then
 * resizes the image view to match. ContestMessagesAdapter creates this callback when the message's
 * image width or height is missing and passes it to CoilExtensions.loadBitmap, so the view can
 * only be sized after the real pixel dimensions are known.
 */
package chat.contest;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.chat.ChatImageFormatCalculation;

import app.contest.databinding.ContestMessageBaseBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ViewDataBinding $viewDataBinding;
    public final ContestMessagesAdapter this$0;

    public BitmapLoadCallback(ViewDataBinding viewDataBinding, ContestMessagesAdapter contestMessagesAdapter) {
        super(1);
        this.$viewDataBinding = viewDataBinding;
        this.this$0 = contestMessagesAdapter;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // In the adapter this callback is built only in the ContestMessageBaseBinding2 branch,
        // which is what keeps this cast valid.
        ContestMessageBaseBinding2 contestMessageBaseBinding2 = (ContestMessageBaseBinding2) this.$viewDataBinding;
        contestMessageBaseBinding2.messageImage.setImageBitmap(bitmap);
        ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.instance;
        int maxWidth = this.this$0.screenWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Context context = contestMessageBaseBinding2.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // The size comes from the bitmap's own pixel width and height, capped by the adapter's
        // screen width, and is written straight into the view's layout params.
        ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(maxWidth, width, height, context);
        ((ContestMessageBaseBinding2) this.$viewDataBinding).messageImage.getLayoutParams().height = calculateWidthAndHeight.height;
        ((ContestMessageBaseBinding2) this.$viewDataBinding).messageImage.getLayoutParams().width = calculateWidthAndHeight.width;
        return Unit.INSTANCE;
    }
}
