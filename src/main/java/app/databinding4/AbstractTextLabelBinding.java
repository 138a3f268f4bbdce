/*
 * Abstract data-binding holder that keeps one label view and a data slot, both typed as Object;
 * TextLabelBinding casts them back to AppCompatTextView and ListItem.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextLabelBinding extends ViewDataBinding {
    public final Object labelView;
    public Object data;

    public AbstractTextLabelBinding(Object bindingComponent, View root, int localFieldCount, View textView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = textView;
    }
}
