/*
 * Abstract data-binding holder for a contest chat message row. It keeps final references to the
 * message image, author image and message text views, plus a public ContestMessageItemUIModel
 * field that subclasses read when binding.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import chat.contest.ContestMessageItemUIModel;

public abstract class ContestMessageBaseBinding2 extends ViewDataBinding {

    public final ShapeableImageView messageImage;

    public final AppCompatImageView authorImage;

    public final AppCompatTextView messageText;

    public  ContestMessageItemUIModel message;

    /**
     * Views are stored as given, so a subclass must supply them in exactly this order.
     */
    public ContestMessageBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , ShapeableImageView messageImage, AppCompatImageView authorImage, AppCompatTextView messageText
            ) {

        super(bindingComponent, root, localFieldCount);
        this.messageImage = messageImage;
        this.authorImage = authorImage;
        this.messageText = messageText;
    }

    }
