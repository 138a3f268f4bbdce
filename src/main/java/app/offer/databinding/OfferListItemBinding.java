/*
 * Binding for an offer list item whose root view is itself the RecyclerView. The constructor asks
 * mapBindings for a single slot with no id table, so slot 0 holds the root, cast to RecyclerView.
 * No variable reaches any view: setVariable accepts id 32 without storing it, setListModel does
 * nothing, and executeBindings only clears the dirty flags.
 */
package app.offer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.library.R;
import app.offers2.UIOfferCategory;

public class OfferListItemBinding extends ItemOfferListBinding {

    public OfferListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 with a null id table gives a one-entry array, so the root must be a
        // RecyclerView or the cast throws.
        super(bindingComponent, root, 0
                , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules a pass; that pass clears the flags, so hasPendingBindings turns
        // false.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // No view is written, so clearing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0: list model changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 32 is the binding id of the list model; it is only type-checked, not bound
            if (32 == variableId) {
                UIOfferCategory listModel = (UIOfferCategory) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public void setListModel(UIOfferCategory listModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
