/*
 * Binds a SelectionCard's label to the text of a FaqItem. setVariable stores the item and sets
 * dirty bit 0, and invalidateAll sets bit 1. executeBindings snapshots and clears the flags under
 * the lock before copying data.text into the card. The lock is held only around flag access, so
 * the label write runs outside it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import androidx.databinding.library.R;
import faq.overview.FaqItem;

public class SelectionCardBindingImpl extends SelectionCardBinding {

    /**
     * All bits start set, so the constructor's invalidateAll() and the first executeBindings() pass apply the label.
     */
    public long dirtyFlags = -1L;
    public SelectionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.selectionCard.setTag(null);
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
        FaqItem data = this.data;

        // Mask 0x3 covers both bits. For instance, after setVariable the flags are 1, and 1 & 3 is
        // nonzero, so the label is rewritten. A null item leaves dataText null, which is passed on
        // as the label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectionCard.setLabel(dataText);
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
            this.data = (FaqItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 36 before queuing the rebind that applies the new
            // label.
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
