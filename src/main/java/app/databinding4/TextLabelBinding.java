/*
 * Concrete binding whose layout root is one AppCompatTextView, stored in the base's Object-typed
 * labelView, with the ListItem variable stored in data. setVariable with id 37 stores the item,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings clears
 * the flags under the lock and, when either bit is set, writes the item's text, or null, into the
 * text view through TextViewBindingAdapter.
 */
package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.labels.ListItem;

public class TextLabelBinding extends AbstractTextLabelBinding {
    public long mDirtyFlags;

    public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot mapBindings result is just the root, cast to AppCompatTextView before it is
        // stored as an Object.
        super(bindingComponent, root, 0, (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        ((AppCompatTextView) this.labelView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With bit 2 set, the first execution writes null text even before any item is set.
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
        // data is typed as Object, so this cast throws if anything other than a ListItem or null
        // was stored there directly.
        ListItem item = (ListItem) this.data;
        // For example, after setVariable(37, item) with item.text "Walk", the flags are 1, the
        // mask passes and the view shows "Walk".
        if ((dirtyFlags & 3) != 0 && item != null) {
            text = item.text;
        } else {
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The view is cast back from labelView's Object type; TextViewBindingAdapter.setText
            // avoids resetting text that is already equal.
            TextViewBindingAdapter.setText((AppCompatTextView) this.labelView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; id 37 is the ListItem variable.
        if (37 != variableId) {
            return false;
        }
        // A non-ListItem value throws ClassCastException here, so data keeps its previous value.
        this.data = (ListItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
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
