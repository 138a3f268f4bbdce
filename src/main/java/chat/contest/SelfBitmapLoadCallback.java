/*
 * Shows the bitmap for one of the user's own chat images once it has loaded and sizes the image
 * view to match. It mirrors BitmapLoadCallback but works on ContestMessageBinding, and
 * ContestMessagesAdapter creates it when the message model lacks the image's width or height.
 */
package chat.contest;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.chat.ChatImageFormatCalculation;

import app.contest.databinding.ContestMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfBitmapLoadCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ViewDataBinding $viewDataBinding;
    public final ContestMessagesAdapter this$0;

    public SelfBitmapLoadCallback(ViewDataBinding viewDataBinding, ContestMessagesAdapter contestMessagesAdapter) {
        super(1);
        this.$viewDataBinding = viewDataBinding;
        this.this$0 = contestMessagesAdapter;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The adapter builds this callback only in its ContestMessageBinding branch, which is what
        // keeps this cast valid.
        ContestMessageBinding contestMessageBinding = (ContestMessageBinding) this.$viewDataBinding;
        contestMessageBinding.messageImage.setImageBitmap(bitmap);
        ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.instance;
        int maxWidth = this.this$0.screenWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Context context = contestMessageBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // The bitmap's pixel size, for example 1200 by 900, goes in together with the adapter's
        // screen width as the maximum, and the result becomes the view's layout width and height.
        ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(maxWidth, width, height, context);
        ((ContestMessageBinding) this.$viewDataBinding).messageImage.getLayoutParams().height = calculateWidthAndHeight.height;
        ((ContestMessageBinding) this.$viewDataBinding).messageImage.getLayoutParams().width = calculateWidthAndHeight.width;
        return Unit.INSTANCE;
    }
}
