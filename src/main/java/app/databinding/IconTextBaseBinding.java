/*
 * Abstract binding for a row that shows an IconTextView next to a TextView and carries a public
 * GPComponent field. Concrete subclasses receive data through bindViewData, and the static bind
 * looks up the binding of an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final IconTextView iconTextView;
    public final TextView textView;

    /**
     * Public and unset by this class, so it stays null until a subclass or caller assigns it.
     */
    public GPComponent viewData;

    public IconTextBaseBinding(
            Object obj,
            View view,
            int i,
            IconTextView iconTextView,
            TextView textView
    ) {
        super(obj, view, i);
        this.iconTextView = iconTextView;
        this.textView = textView;
    }

    public abstract void bindViewData(GPComponent var);

    /** The binding of an inflated item_health_profile_info2 view, through the binder mappers. */
    public static IconTextBaseBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout is bound to another binding
        // type.
        return (IconTextBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
