/*
 * Concrete binding for a single-text item. The constructor maps the root and the text view, then
 * schedules a first pass. setItem, reached directly or through setVariable id 28, stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags and writes the item's getText value to the text view through
 * DataBindingAdapters.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.events.ListItem;
import androidx.databinding.library.R;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

public class TextItemBindingImpl extends TextItemBinding {

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2.
     */
    public long mDirtyFlags = -1;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id map: both views come from binding tags, with the root FrameLayout in slot
        // 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.text.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting in one locked step means a concurrent setItem's bit is either
            // consumed here or kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem.TextListItem item = this.mItem;
        StringOrResource itemText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemText null, and that null is still passed to setText.
            if (item != null) {
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.setText(this.text, itemText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the item
        if (28 == variableId) {
            // A non-null variable of another type throws ClassCastException here.
            setItem((ListItem.TextListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItem.TextListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending full invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
