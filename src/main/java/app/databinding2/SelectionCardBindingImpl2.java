/*
 * Concrete SelectionCard binding that shows a FeedReference's description as the card's label. The
 * constructor maps one slot, the root itself, as the SelectionCard. setVariable(4) stores the
 * model and raises bit 1, invalidateAll sets bit 2, and executeBindings takes and clears the flags
 * under the lock before calling setLabel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedReference;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class SelectionCardBindingImpl2 extends SelectionCardBinding2 {
    public long dirtyFlags;

    public SelectionCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings with size 1 returns only slot 0, the root view, cast here to SelectionCard.
        super(bindingComponent, root, 0, (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // All bits set; invalidateAll() below narrows it to 2.
        this.dirtyFlags = -1;
        this.selectionCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String label = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedReference labelModel = this.labelModel;
        // Example: after setVariable(4, ref) flags is 1 and the label becomes ref.description;
        // with a null model, the label is set to null.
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
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 4 is handled inline with no setter; other ids return false with nothing changed.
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
}
