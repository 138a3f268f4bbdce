/*
 * Base data-binding class for a contest chat message item. It keeps the message image, the
 * participant image, the caption text and the ContestMessageItemUIModel being shown, which
 * ContestMessageBindingImpl reads to fill the participant image and the caption.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import chat.contest.ContestMessageItemUIModel;

public abstract class ContestMessageBinding extends ViewDataBinding {

    public ContestMessageItemUIModel message;
    public final AppCompatImageView participantImage;
    public final AppCompatTextView captionText;
    public final ShapeableImageView messageImage;

    public ContestMessageBinding(Object obj, View view, int ignoredDepth,
            ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, ignoredDepth);
        this.messageImage = shapeableImageView;
        this.participantImage = appCompatImageView;
        this.captionText = appCompatTextView;
    }
}
