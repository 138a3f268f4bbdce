/*
 * Holds a selection card widget and the GPComponent that labels it. The subclass passes the
 * located card in and updates it in its bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for SelectionCard
 */
public abstract class SelectionCardBindingBase extends ViewDataBinding {
    /**
     * The subclass passes 0 as _localFieldCount because no observable fields are tracked.
     */
    public SelectionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionCard = selectionCard;
    }

    // properties.
    public GPComponent data;

    // views.
    public final com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionCard;
}
