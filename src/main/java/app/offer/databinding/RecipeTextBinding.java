/*
 * Binds the header of a UIOfferCategory to a layout whose root is itself the single text view.
 * setVariable for id 32 stores the category in the inherited data field, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the header into labelView when either bit is
 * set.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.databinding4.AbstractTextLabelBinding;
import app.offers2.UIOfferCategory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class RecipeTextBinding extends AbstractTextLabelBinding  {

    public RecipeTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot returns only the root, so the root must be an
        // AppCompatTextView and becomes labelView.
        super(bindingComponent, root, 0
            , (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((AppCompatTextView) this.labelView).setTag(null);
        // Registers this binding on the root after its tag was cleared, then schedules the first
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 test still passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 is handled inline; other ids return false.
        if (32 == variableId) {
            // Stored in the inherited data field, which executeBindings casts back to
            // UIOfferCategory.
            this.data = (UIOfferCategory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so a setVariable during the bind triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHeader = null;
        UIOfferCategory data = (UIOfferCategory) this.data;

        // Example: flags 0x1 with a category set pass 0x1 & 0x3 = 1 and copy its header. A null
        // category leaves dataHeader null, and the label receives null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataHeader = data.header;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.labelView, dataHeader);
        }
    }
    // bit 0x1: data changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
