/*
 * Concrete binding that shows a FeedReference's description as a SelectionCard label; the card is
 * the layout's root, mapped into the only slot. setVariable stores the model and raises bit 1,
 * invalidateAll sets bit 2, and executeBindings applies the label when either was set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedReference;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class SelectionCardLabelBindingImpl extends SelectionCardLabelBinding {
    /**
     * Read and written under synchronized(this) everywhere except the constructor.
     */
    public long dirtyFlags;

    public SelectionCardLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 with no VIEW_IDS: slot 0 is the root, passed on as the SelectionCard.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SelectionCardLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (SelectionCard) views[0]);
        // Every bit set first; invalidateAll() at the end narrows it to 2 and requests the first
        // pass.
        this.dirtyFlags = -1;
        this.selectionCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String label = null;
        // Snapshot and reset happen together, so bits raised by setVariable during the pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedReference labelModel = this.labelModel;
        // Mask 3 covers a new labelModel (bit 1) and the full rebind from invalidateAll() (bit 2). A null
        // labelModel clears the label to null.
        if ((dirtyFlags & 3) != 0) {
            if (labelModel != null) {
                label = labelModel.description;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.selectionCard.setLabel(label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending bit 1 is dropped, but bit 2 still passes mask
            // 3.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 4 is handled. The flag is raised before d(4) and requestRebind() so the following executeBindings()
        // rebinds. Other ids return false untouched.
        if (4 == variableId) {
            this.labelModel = (FeedReference)value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
