/*
 * Holds the text view of a link item and the GPComponent it shows. The constructor also takes an
 * image view but keeps only the text view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for ItemLinkImageBinding
 */
public abstract class ItemLinkImageBindingBase extends ViewDataBinding {
    /**
     * The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
     */
    public ItemLinkImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    // properties.
    public GPComponent data;

    // views.
    public final TextView textView;
}
