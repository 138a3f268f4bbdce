/*
 * Holds the three views and the model used by the label row bindings. The views are fixed at
 * construction, while item is set by subclasses in setVariable and read in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.ChallengesChatUiModel;

public abstract class ChallengeStateLabelBindingBase extends ViewDataBinding {
    /**
     * Declared Object though the constructor takes a View, so subclasses cast it on use.
     */
    public final Object iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    public ChallengesChatUiModel item;

    public ChallengeStateLabelBindingBase(
            Object component,
            View root,
            int localFieldCount,
            View iconView,
            AppCompatTextView titleView,
            AppCompatTextView valueView
    ) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
