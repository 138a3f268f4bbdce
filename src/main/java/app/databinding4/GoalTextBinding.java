/*
 * Binding whose root is a single text view, which shows the header of the current ListItem.
 * setVariable stores the item under id 5, sets dirty bit 0 and asks for a rebind. executeBindings
 * takes and clears the flags while holding this object's monitor, then writes listItem.header into
 * descriptionText.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import feed.items.ListItem;

public class GoalTextBinding extends GoalTextBaseBinding {

    // bit 0: the item changed, bit 1: everything must be rebound
    public long mDirtyFlags = -1L;

    public GoalTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the plain binding tag first; the next line stores the binding under the separate
        // dataBinding key on that same view.
        this.descriptionText.setTag(null);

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
        String listItemItemHeader = null;
        ListItem listItem = this.listItem;

        // Either bit (0x3) refreshes the text. With no item set, the header stays null and the
        // text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listItem != null) {
                    listItemItemHeader = listItem.header;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, listItemItemHeader);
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
        // Only id 5 is accepted; a value of another type throws ClassCastException.
        if (5 == variableId) {
            listItem = (ListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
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
