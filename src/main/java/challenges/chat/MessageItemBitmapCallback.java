/*
 * ChatAdapter builds one of these for a ContestMessageItemBindingBase row that lacks image width
 * or height. It hands the callback to CoilExtensions.loadBitmap, which calls invoke with the
 * decoded bitmap.
 */
package challenges.chat;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import app.binding.ContestMessageItemBindingBase;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.chat.ChatImageFormatCalculation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Shows a loaded chat image and sizes its view to the bitmap's dimensions.
 */
public final class MessageItemBitmapCallback extends Lambda implements Function1 {
    /**
     * Must be a ContestMessageItemBindingBase; invoke casts it to that type on each access, so
     * pairing it with another binding throws ClassCastException.
     */
    public final ViewDataBinding binding;
    public final ChatAdapter adapter;

    public MessageItemBitmapCallback(ViewDataBinding binding, ChatAdapter adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ((ContestMessageItemBindingBase) this.binding).photoView.setImageBitmap(bitmap);
        ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.INSTANCE;
        int screenWidth = this.adapter.screenWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Context context = ((ContestMessageItemBindingBase) this.binding).getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Uses the bitmap's real pixel size, such as 800 by 600, where ChatAdapter would use the
        // model's rounded dimensions. The result replaces photoView's layout width and height
        // after the bitmap is already shown.
        ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(screenWidth, width, height, context);
        ((ContestMessageItemBindingBase) this.binding).photoView.getLayoutParams().height = calculateWidthAndHeight.height;
        ((ContestMessageItemBindingBase) this.binding).photoView.getLayoutParams().width = calculateWidthAndHeight.width;
        return Unit.INSTANCE;
    }
}
