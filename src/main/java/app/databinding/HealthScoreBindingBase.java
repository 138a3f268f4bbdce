/*
 * Holds the views of a health score item (a score widget, a label and a value text) and the
 * GPComponent they display. The subclass supplies the views and reads data in its bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for HealthScoreBinding
 */
public abstract class HealthScoreBindingBase extends ViewDataBinding {
    /**
     * The three views arrive already cast by the subclass; this constructor only stores them.
     */
    public HealthScoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.veldario.healthprofile.ui.widgets.HealthScoreViewMini scoreView, TextView labelView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreView = scoreView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    // properties.
    public GPComponent data;

    // views.
    public final com.veldario.healthprofile.ui.widgets.HealthScoreViewMini scoreView;
    public final TextView labelView;
    public final AppCompatTextView valueView;
}
