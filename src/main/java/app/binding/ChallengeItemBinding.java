/*
 * Binds a ChallengesChatUiModel's message into the single label of an AbstractTextLabelBinding
 * layout. setVariable with id 10 stores the model in the inherited data field, sets dirty bit 0
 * and requests a rebind. executeBindings then reads message and passes it to
 * DataBindingAdapters.setText. There is no typed setter, so setVariable is where the model is
 * stored and marked for rendering.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.ChallengesChatUiModel;
import app.databinding4.AbstractTextLabelBinding;

import androidx.databinding.library.R;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

public class ChallengeItemBinding extends AbstractTextLabelBinding {

    public ChallengeItemBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map means both slots, the root layout and the label, come only from binding
        // tags. Two slots cover indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ChallengeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
        );
        ((AppCompatTextView) this.labelView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first pass writes the label even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set by setVariable while binding
        // runs survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengesChatUiModel data = (ChallengesChatUiModel) this.data;
        StringOrResource message = null;

        // Bit 0x1 (new model) or bit 0x2 (invalidateAll) triggers the read. A null model leaves
        // message null, and that null is still passed to the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.message
                    message = data.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapters.setText((AppCompatTextView) this.labelView, message);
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

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending bit 0. That does no harm, because
     * the 0x3 test still fires on bit 1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 10 stores the model, sets bit 0, notifies listeners of id 10 and schedules a rebind, and
     * other ids return false. A non-null value of another type throws ClassCastException before
     * anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.data = (ChallengesChatUiModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
