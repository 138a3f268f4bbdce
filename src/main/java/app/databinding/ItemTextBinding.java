/*
 * Binds a GPComponent to a layout whose root is a single text view and shows the component's
 * headline. The component lives in the base class's secondaryView field and the text view in
 * primaryView, so both are cast back on use. setVariable with id 8 and invalidateAll raise flag
 * bits, and executeBindings clears them under the lock before writing the text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding4.GoalDialogBaseBinding;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class ItemTextBinding extends GoalDialogBaseBinding {

    // Bit 0: item changed, bit 1: full rebind pending
    public long dirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is needed: the only bound view, slot 0, is the root, which is the text view
        // itself.
        super(bindingComponent, view, 0, (AppCompatTextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((AppCompatTextView) this.primaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to refresh the text on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        // A value that is not a GPComponent throws ClassCastException here, before any flag is
        // set.
        this.secondaryView = (GPComponent) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change posted while binding
            // sets a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GPComponent gPComponent = (GPComponent) this.secondaryView;
        String gPComponentHeadline = null;
        if ((dirtyFlags & 3) != 0 && gPComponent != null) {
            gPComponentHeadline = gPComponent.headline;
        }
        // Runs for a new item (bit 0) or a full rebind (bit 1); with a null item the headline
        // stays null and the text is cleared.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.primaryView, gPComponentHeadline);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
