/*
 * Binds one offer group header row: the header variable's header text is written into
 * headerTextView. setVariable and setHeader store the header, set dirty bit 0x1 and request a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, then
 * writes the text when either bit is set.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.offers2.UIOfferHeader;

/**
 * Binds UIOfferHeader.header into headerTextView.
 */
public class ItemOfferGroupHeaderBinding extends OfferGroupHeaderBinding {

    /**
     * Bit 0x1 means the header variable changed and 0x2 means everything is invalid; it starts as
     * all ones, so the binding is pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemOfferGroupHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] // headerTextView
        );
        this.headerTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setHeader call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerTextViewHeaderText = null;
        UIOfferHeader header = this.header;

        // Mask 0x3 matches either bit, so a full invalidation also rereads the header; with a null
        // header the text passed on stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (header != null) {
                // read header.header
                headerTextViewHeaderText = header.header;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerTextView, headerTextViewHeaderText);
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
            // Replaces rather than ORs the flags, so any earlier bits are dropped and only the
            // full-rebind bit remains.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the binding id of the header variable
        if (13 == variableId) {
            setHeader((UIOfferHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable UIOfferHeader Header) {
        this.header = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
