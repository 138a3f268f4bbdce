/*
 * Concrete binding whose only view is the layout root, a SelectionCard kept in the base's
 * primaryView, while the ListItem variable is kept in secondaryView. setVariable with id 37 stores
 * the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and, when either bit is set, writes the item's
 * text, or null, to the card's label.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.labels.ListItem;

public class SelectionCardLabelBinding extends GoalDialogBaseBinding {
    public long mDirtyFlags;

    public SelectionCardLabelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id table yields just the root, which must be a
        // SelectionCard or the cast fails.
        super(bindingComponent, root, 0, (SelectionCard) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        ((SelectionCard) this.primaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes the next execution write the label even when no item has been
            // set, so the label starts as null.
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
        // secondaryView holds the ListItem set through setVariable; the cast succeeds for null,
        // which leads to a null label.
        ListItem item = (ListItem) this.secondaryView;
        if ((dirtyFlags & 3) != 0 && item != null) {
            text = item.text;
        } else {
            text = null;
        }
        // Runs for bit 1 (new item) or bit 2 (invalidateAll); for example, flags of 2 with no item
        // set write null.
        if ((dirtyFlags & 3) != 0) {
            ((SelectionCard) this.primaryView).setLabel(text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 37 is handled; any other id returns false and leaves the state unchanged.
        if (37 != variableId) {
            return false;
        }
        // A value that is not a ListItem throws ClassCastException here, before the flag is
        // raised.
        this.secondaryView = (ListItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers that property 37 changed.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
