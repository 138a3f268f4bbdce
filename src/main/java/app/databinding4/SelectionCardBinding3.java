/*
 * Concrete binding whose whole layout is one SelectionCard: mapBindings returns a one-slot array
 * holding that root view. setVariable with id 37 stores a ListItem in data, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings clears the flags under the
 * lock and, when either bit is set, sets the card's label to the item's text, or to null when
 * there is no item.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.labels.ListItem;

public class SelectionCardBinding3 extends AbstractSelectionCardBinding {
    public long mDirtyFlags;

    public SelectionCardBinding3(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id table, slot 0 is the root view itself, cast to
        // SelectionCard.
        super(bindingComponent, root, 0, (SelectionCard) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the card.
        this.selectionCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to trigger the label write, so a fresh binding sets the label
            // to null until data arrives.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListItem item = this.data;
        // For example, after setVariable(37, item) with item.text "Run", the flags are 1, the mask
        // 3 passes and the label becomes "Run"; with data null the label is set to null.
        if ((dirtyFlags & 3) != 0 && item != null) {
            text = item.text;
        } else {
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.selectionCard.setLabel(text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; for id 37 a value that is not a ListItem throws
        // ClassCastException before any state changes.
        if (37 != variableId) {
            return false;
        }
        this.data = (ListItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 37 before the rebind is scheduled.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
