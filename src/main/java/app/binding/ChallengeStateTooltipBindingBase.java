/*
 * Holds the image view, the two text views and the model of the tooltip binding. The views are
 * fixed at construction and passed with the local field count to ViewDataBinding; item is left for
 * subclasses to set and read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.ChallengesChatUiModel;

public abstract class ChallengeStateTooltipBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    public ChallengesChatUiModel item;

    public ChallengeStateTooltipBindingBase(
            Object component,
            View root,
            int localFieldCount,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            AppCompatTextView valueView
    ) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
