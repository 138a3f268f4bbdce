/*
 * ChatAdapter builds one of these for a ContestMessageBindingBase row whose model has no image
 * width or height. It passes the callback to CoilExtensions.loadBitmap, which calls invoke with
 * the decoded bitmap.
 */
package challenges.chat;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import app.binding.ContestMessageBindingBase;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.chat.ChatImageFormatCalculation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Shows a loaded chat image and sizes its view to the bitmap's dimensions.
 */
public final class MessageBitmapCallback extends Lambda implements Function1 {
    /**
     * Must be a ContestMessageBindingBase; every access in invoke casts it to that type.
     */
    public final ViewDataBinding binding;
    public final ChatAdapter adapter;

    public MessageBitmapCallback(ViewDataBinding binding, ChatAdapter adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ((ContestMessageBindingBase) this.binding).photoView.setImageBitmap(bitmap);
        ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.INSTANCE;
        int screenWidth = this.adapter.screenWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Context context = ((ContestMessageBindingBase) this.binding).getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // The size comes from the bitmap's own pixel width and height together with the adapter's
        // screen width. This is the same calculation ChatAdapter runs when the model carries
        // dimensions.
        ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(screenWidth, width, height, context);
        ((ContestMessageBindingBase) this.binding).photoView.getLayoutParams().height = calculateWidthAndHeight.height;
        ((ContestMessageBindingBase) this.binding).photoView.getLayoutParams().width = calculateWidthAndHeight.width;
        return Unit.INSTANCE;
    }
}
