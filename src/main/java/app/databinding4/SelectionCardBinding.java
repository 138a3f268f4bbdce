/*
 * Binding whose root is one SelectionCard, which shows the current ListItem's text as its label.
 * setVariable stores the item under id 37, sets dirty bit 0, notifies property 37 and asks for a
 * rebind. executeBindings takes and clears mDirtyFlags while holding this object's monitor, then
 * calls setLabel outside the lock.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.labels.ListItem;
import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class SelectionCardBinding extends SelectionCardBaseBinding {

    // bit 0: the item changed, bit 1: everything must be rebound
    public long mDirtyFlags = -1L;

    public SelectionCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.selectionCard.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectionCardLabel = null;
        ListItem listItem = this.listItem;

        // Either bit (0x3) refreshes the label. When no item has been set, setLabel receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listItem != null) {
                    selectionCardLabel = listItem.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectionCard.setLabel(selectionCardLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the only id; any other id returns false and leaves listItem unchanged.
        if (37 == variableId) {
            listItem = (ListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
