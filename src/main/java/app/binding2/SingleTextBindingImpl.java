/*
 * Binds a single text view, the layout root, to a FaqItem's text, using GoalDialogBaseBinding as
 * its base: primaryView holds the text view and secondaryView holds the item. setVariable stores
 * the item and sets bit 0, and invalidateAll sets bit 1. executeBindings copies and clears the
 * flags under the lock, then writes the text through TextViewBindingAdapter.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.databinding4.GoalDialogBaseBinding;
import faq.overview.FaqItem;

public class SingleTextBindingImpl extends GoalDialogBaseBinding {

    public long dirtyFlags = -1L;
    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot with no id table means slot 0 is the root, so the root itself must be an
        // AppCompatTextView.
        super(bindingComponent, root, 0
            , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        ((AppCompatTextView) this.primaryView).setTag(null);
        // set root
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // execute bindings
        String dataText = null;
        // Reads the item back with a cast from the field that setVariable wrote; a null item
        // yields null text.
        FaqItem data = (FaqItem) this.secondaryView;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataText = data.text;
                }
        }
        // A flag value of 1 after setVariable or 2 after invalidateAll passes mask 0x3, so either
        // one refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.primaryView, dataText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        if (36 == localFieldId) {
            // Stores the item in secondaryView, which executeBindings() reads back as a FaqItem.
            this.secondaryView = (FaqItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
            variableSet = true;
        } else  {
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
