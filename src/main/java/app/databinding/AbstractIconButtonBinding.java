/*
 * Base binding for an icon button layout: the icon background, the icon glyph view and the label,
 * plus the viewData component whose headline IconButtonBinding writes into the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import app.model.GPComponent;

public abstract class AbstractIconButtonBinding extends ViewDataBinding {

    public AbstractIconButtonBinding(Object obj, View view, int i, View view2, IconTextView iconTextView, TextView textView) {
        super(obj, view, i);
        this.iconBackground = view2;
        this.iconFont = iconTextView;
        this.label = textView;
    }

    public final View iconBackground;

    public final IconTextView iconFont;

    public final TextView label;

    /**
     * Not final: IconButtonBinding.setVariable assigns it and raises a dirty flag, which a direct
     * assignment would skip.
     */
    public GPComponent viewData;
}
