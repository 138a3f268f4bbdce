/*
 * Binds a row of three views to one ChallengesChatUiModel: the participant image URL goes to the
 * icon through DataBindingAdapters.setImageUrl, the caption to the title and the message to the
 * value view. setVariable with id 10 stores the model in the inherited item field and sets bit 0,
 * and invalidateAll sets bit 1. executeBindings consumes both bits under synchronized(this) and
 * writes all three views in one pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChallengesChatUiModel;
import androidx.databinding.library.R;

public class ChallengeStateLabelBinding extends ChallengeStateLabelBindingBase {
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ChallengeStateLabelBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root ConstraintLayout and 1 to 3 are the icon, title and value
        // views. No id map is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ChallengeStateLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class stores the icon as Object, so each use below casts it back to
        // AppCompatImageView.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );

        ((AppCompatImageView) this.iconView).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (10 == variableId) {
            this.item = (ChallengesChatUiModel) variable;
            synchronized (this) {
                // OR keeps a pending bit 1, so flags 2 become 3 here rather than losing the
                // invalidateAll request.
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
        String participantImageUrl = null;
        String title = null;
        StringOrResource value = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With either bit set but no item, the three locals stay null and the views are cleared.
        if (((dirtyFlags & 3) != 0) && (this.item != null)) {
            participantImageUrl = this.item.participantImageUrl;
            title = this.item.caption;
            value = this.item.message;
        }
        // All three views are rewritten together, even when only the item bit is set.
        if((dirtyFlags & 3) != 0) {
            DataBindingAdapters.setImageUrl((AppCompatImageView) this.iconView, participantImageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            DataBindingAdapters.setText(this.valueView, value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
