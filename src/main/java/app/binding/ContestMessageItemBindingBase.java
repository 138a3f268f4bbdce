/*
 * Holds the photo, badge and message views of a contest message item, fixed at construction and
 * passed with the local field count to ViewDataBinding. It also holds the mutable item model,
 * which subclasses set in setVariable and read in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.ChallengesChatUiModel;

public abstract class ContestMessageItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView photoView;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView messageView;

    /**
     * Not final: subclasses replace it each time setVariable receives id 10.
     */
    public ChallengesChatUiModel item;

    public ContestMessageItemBindingBase(
            Object component,
            View root,
            int localFieldCount,
            ShapeableImageView photoView,
            AppCompatImageView badgeView,
            AppCompatTextView messageView
    ) {
        super(component, root, localFieldCount);
        this.photoView = photoView;
        this.badgeView = badgeView;
        this.messageView = messageView;
    }
}
