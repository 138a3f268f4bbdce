/*
 * Binds a layout whose root view is itself an RTFView. mapBindings is asked for a single slot with
 * no id table, so slot 0, the root, becomes rtfView. The binding has no expressions, so binding
 * passes only clear the dirty flags, and setVariable accepts the FAQ item id without storing the
 * item.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import androidx.databinding.library.R;
import faq.overview.FaqItem;

public class RtfBindingImpl extends RtfBinding {

    public long dirtyFlags = -1L;
    public RtfBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (RTFView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.rtfView.setTag(null);
        // set root
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
        // Bit 1 marks a full rebind; requestRebind then queues the pass that clears it.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Id 36 returns true even though the item is discarded; every other id returns false.
        if (36 == localFieldId) {
            // The variable is only type-checked; nothing in this layout is bound to it
            FaqItem data = (FaqItem) variable;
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
