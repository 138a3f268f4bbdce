/*
 * Fills a tooltip made of an image and two texts from one ChallengesChatUiModel held in the base
 * class's item field. The image URL, caption and message go to imageView, titleView and valueView.
 * setVariable with id 10 and invalidateAll mark dirty bits under synchronized(this) and request a
 * rebind; executeBindings takes and clears the bits and rewrites all three views.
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

public class ChallengeStateTooltipBinding extends ChallengeStateTooltipBindingBase {
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ChallengeStateTooltipBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 3 are the tooltip views. mapBindings
        // receives no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ChallengeStateTooltipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );

        // imageView is typed AppCompatImageView in the base class, so unlike the label bindings no
        // cast is needed.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 1 discards a pending bit 0 but loses no work, since executeBindings
            // tests both with mask 3.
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
        // Only id 10 is handled; anything else returns false and changes nothing.
        if (10 == variableId) {
            this.item = (ChallengesChatUiModel) variable;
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
        String participantImageUrl = null;
        String title = null;
        StringOrResource value = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For flags 1, 2 or 3 with a model set, the three values are taken from it. Otherwise they
        // stay null and clear the views.
        if (((dirtyFlags & 3) != 0) && (this.item != null)) {
            participantImageUrl = this.item.participantImageUrl;
            title = this.item.caption;
            value = this.item.message;
        }
        if((dirtyFlags & 3) != 0) {
            DataBindingAdapters.setImageUrl(this.imageView, participantImageUrl);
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
