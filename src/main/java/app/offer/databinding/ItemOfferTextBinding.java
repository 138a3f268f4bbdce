/*
 * Binds a single text-view row to a UIOfferItem's header by reusing GoalDialogBaseBinding's
 * fields: primaryView holds the text view and secondaryView holds the item. setVariable with id 13
 * stores the item and raises bit 1, and invalidateAll sets bit 2. executeBindings writes the
 * header when either bit is set.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.GoalDialogBaseBinding;
import app.offers.UIOfferItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ItemOfferTextBinding extends GoalDialogBaseBinding {

    public long dirtyFlags = -1L;

    public ItemOfferTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no maps returns only the root, so the root view itself is
        // the text view.
        super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((AppCompatTextView) primaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Within this class only setVariable writes secondaryView, and it always writes a
        // UIOfferItem, which this cast reads back.
        final UIOfferItem _viewModel = (UIOfferItem) this.secondaryView;
        String _viewModelHeader = null;
        long dirtyFlags_2;
        // With no item or no bit set, the header stays null; if a bit is set, that null clears the
        // text.
        if (((dirtyFlags & 3L) == 0L) || ((_viewModel) == (null))) {
            dirtyFlags_2 = dirtyFlags;
        } else {
            _viewModelHeader = _viewModel.header;
            dirtyFlags_2 = dirtyFlags;
        }
        if ((((dirtyFlags_2) & (3L)) != (0))) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.primaryView, _viewModelHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses id 13, the same id that ItemOfferSmallBinding uses for its item.
        if (13 == variableId) {
            this.secondaryView = (UIOfferItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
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
