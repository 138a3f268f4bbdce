package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;

/**
 * Base of the bindings whose root is a single AppCompat text view bound to a service item's text.
 */
public abstract class AppCompatTextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected ServiceItem mViewModel;

    protected AppCompatTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
