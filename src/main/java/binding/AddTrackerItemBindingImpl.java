/*
 * Data binding for one add-tracker row. It maps four slots from the layout's binding tags: the
 * root container and the icon, name and description views. The binding clears those tags, tags
 * itself on the root and invalidates. No variable or field is bound, so a rebind only resets the
 * dirty flag, and the adapter fills the views.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables: the adapter writes into the views directly.
 */
public class AddTrackerItemBindingImpl extends AddTrackerItemBinding {
    /**
     * All bits dirty until invalidateAll sets the single used bit.
     */
    private long mDirtyFlags = -1L;

    public AddTrackerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are the icon, name and description in the order
        // the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddTrackerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters, or the casts fail with
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.trackerIcon.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings reads
            // false once bindings have run.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here just marks the binding clean.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
