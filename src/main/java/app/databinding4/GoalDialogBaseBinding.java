/*
 * Base for dialog bindings that hold up to two views as untyped Objects: primaryView for the
 * customization container and secondaryView for the close button. There are three constructors:
 * container only, both views, or close button only. A field the chosen constructor does not set
 * stays null, and callers must cast it back to a view type.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class GoalDialogBaseBinding extends ViewDataBinding {
    public Object primaryView;
    public Object secondaryView;

    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View containerCustomizations
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = containerCustomizations;
    }
    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerCustomizations

            , AppCompatImageView btnClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = containerCustomizations;
        this.secondaryView = btnClose;
    }
    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView btnClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryView = btnClose;
    }
}
