/*
 * Concrete binding for a layout whose root is a RecyclerView. The constructor collects that root
 * in a one-entry mapBindings pass, passes it to the base class, clears its plain tag, stores this
 * binding under the dataBinding key and invalidates. setVariable accepts only id 8, and
 * executeBindings just resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.GPComponent;

public class RecyclerViewItemBinding extends RecyclerViewBaseBinding {

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public RecyclerViewItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        // With one entry and no child map, index 0 is the root itself, so the root must be a
        // RecyclerView or the cast throws.
        super(
                bindingComponent,
                view,
                0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );

        this.recyclerView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // Only variable id 8 is handled by this layout.
    @Override
    public boolean setVariable(int variableId,
            Object value
    ) {
        boolean bl;

        if (8 == variableId) {
            // A value that is not a GPComponent throws ClassCastException here; null passes and
            // the call still returns true.
            GPComponent component = (GPComponent) value;
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
