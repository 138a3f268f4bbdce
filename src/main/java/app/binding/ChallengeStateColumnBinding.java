/*
 * Binds one text view, slot 1 of a two-slot array, to the message of a ChallengesChatUiModel kept
 * in the superclass field secondaryView. setVariable with id 10 stores the model and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings takes and clears both bits under the lock, then
 * writes the message, or null when no model is set, through DataBindingAdapters.setText.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import app.chat.ChallengesChatUiModel;
import app.databinding4.GoalDialogBaseBinding;
import androidx.databinding.library.R;

public class ChallengeStateColumnBinding extends GoalDialogBaseBinding {
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ChallengeStateColumnBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ChallengeStateColumnBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // primaryView holds the text view and secondaryView the model; both are read through
        // casts.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        ((AppCompatTextView) this.primaryView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces any pending bit 0. This changes nothing, because executeBindings
            // tests the two bits together.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        var variableSet = true;
        // Any other id returns false and leaves the model and flags as they were. A null model is
        // stored and clears the text on the next pass.
        if (10 == variableId) {
            this.secondaryView = (ChallengesChatUiModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        StringOrResource text = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengesChatUiModel item = (ChallengesChatUiModel) this.secondaryView;
        // Mask 3 covers both bits, so flags 1, 2 or 3 all rewrite the text.
        if (((dirtyFlags & 3) != 0) && (item != null))
            text = item.message;
        if ((dirtyFlags & 3) != 0)
            DataBindingAdapters.setText((AppCompatTextView) this.primaryView, text);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
