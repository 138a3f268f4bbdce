package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Each constructor fills only the fields it is given and leaves the others null. Callers must know
 * which form built the binding.
 */
public abstract class GoalDialogBaseBinding extends ViewDataBinding {
    /**
     * Typed Object so the same field can hold a View or a LinearLayout.
     */
    public Object containerCustomizations;
    public Object btnClose;

    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View containerCustomizations
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerCustomizations = containerCustomizations;
    }
    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerCustomizations

            , AppCompatImageView btnClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerCustomizations = containerCustomizations;
        this.btnClose = btnClose;
    }
    public GoalDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView btnClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
    }
}
