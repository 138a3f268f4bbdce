/*
 * Abstract data-binding holder that pairs a SmoothCheckBox with its text label; the constructor
 * passes the root and observable-field count to ViewDataBinding and keeps both views as public
 * final fields so callers can use them directly.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

public abstract class AbstractCheckBoxLabelBinding extends ViewDataBinding {
    public final SmoothCheckBox checkBox;
    public final AppCompatTextView label;

    public AbstractCheckBoxLabelBinding(Object bindingComponent, View root, int localFieldCount, SmoothCheckBox checkBox, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
}
