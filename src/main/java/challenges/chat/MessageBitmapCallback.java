package challenges.chat;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import app.binding.ContestMessageBindingBase;

import au.j_2;

import com.veldario.core.ui.chat.ChatImageFormatCalculation;

import nt.r_2;

import p4.c_2;

import zt.l_2;

/**
 * Shows a loaded chat image and sizes its view to the bitmap's dimensions.
 */
public final class MessageBitmapCallback extends j_2 implements l_2 {
    public final ViewDataBinding binding;
    public final ChatAdapter adapter;

    public MessageBitmapCallback(ViewDataBinding binding, ChatAdapter adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * binding is cast to ContestMessageBindingBase without a check, so only that binding type may
     * be passed in.
     */
    @Override
    public Object d(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        c_2.h(bitmap, "bitmap");
        ((ContestMessageBindingBase) this.binding).photoView.setImageBitmap(bitmap);
        ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.instance;
        // The adapter's screenWidth is used, so images with and without known sizes scale alike.
        int screenWidth = this.adapter.screenWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Context context = ((ContestMessageBindingBase) this.binding).l.getContext();
        c_2.g(context, "binding.root.context");
        ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(screenWidth, width, height, context);
        ((ContestMessageBindingBase) this.binding).photoView.getLayoutParams().height = calculateWidthAndHeight.height;
        ((ContestMessageBindingBase) this.binding).photoView.getLayoutParams().width = calculateWidthAndHeight.width;
        return r_2.a;
    }
}
