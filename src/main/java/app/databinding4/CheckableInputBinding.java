/*
 * Abstract data-binding holder for a layout with a checkbox and a text input: the constructor
 * hands the binding component, root view and local field count to ViewDataBinding and keeps both
 * views as public fields.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

public abstract class CheckableInputBinding extends ViewDataBinding {
    public final SmoothCheckBox checkBox;
    public final TextInputEditText inputField;

    public CheckableInputBinding(Object obj, View view, int i, SmoothCheckBox smoothCheckBox, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.checkBox = smoothCheckBox;
        this.inputField = textInputEditText;
    }
}
