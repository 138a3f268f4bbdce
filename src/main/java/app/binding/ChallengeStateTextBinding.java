/*
 * Binds a header image and two texts to a ChallengesChatUiModel, using the headerView, titleText,
 * subtitleText and item members of ContestMessageBaseBinding. The participant image URL goes to
 * the header, the caption to the title and the message to the subtitle. setVariable with id 10 and
 * invalidateAll each set a dirty bit under synchronized(this) and request a rebind, and
 * executeBindings clears the bits and writes all three views in one pass.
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
import app.contest.databinding.ContestMessageBaseBinding;
import androidx.databinding.library.R;

public class ChallengeStateTextBinding extends ContestMessageBaseBinding {
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ChallengeStateTextBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root ConstraintLayout at 0 and the header, title and subtitle at 1 to 3.
        // No id map is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ChallengeStateTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );

        ((AppCompatImageView) this.headerView).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1. Overwriting a pending bit 0 loses nothing, since the mask in
            // executeBindings covers both.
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
                // ORing keeps bit 1 if invalidateAll is still pending, giving flags 3.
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
        String caption = null;
        StringOrResource message = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once means all three values come from the same model, even if
        // setVariable replaces it during this pass.
        ChallengesChatUiModel item = (ChallengesChatUiModel) this.item;
        if (((dirtyFlags & 3) != 0) && (item != null)) {
            participantImageUrl = item.participantImageUrl;
            caption = item.caption;
            message = item.message;
        }
        // Runs for flags 1, 2 or 3; a null item writes null to all three views.
        if((dirtyFlags & 3) != 0) {
            DataBindingAdapters.setImageUrl((AppCompatImageView) this.headerView, participantImageUrl);
            TextViewBindingAdapter.setText(this.titleText, caption);
            DataBindingAdapters.setText(this.subtitleText, message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
