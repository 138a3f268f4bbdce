/*
 * Fills a contest message list item from a ChallengesChatUiModel, writing the participant image
 * URL to badgeView and the caption to messageView. viewIdMap finds the photo view at slot 3; the
 * other views come from the four-slot array. A dirty-bit field shared under synchronized(this)
 * connects setVariable (bit 0, id 10), invalidateAll (bit 1) and executeBindings, which clears
 * both bits and writes the two views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldario.core.ui.adapter.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChallengesChatUiModel;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class ContestMessageItemBinding extends ContestMessageItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    static {
        // Slot 3 is the one slot keyed by id. The root, badge and message at 0 to 2 are read from
        // the array without an entry.
        viewIdMap.put(ViewIds.item_contest_message_image, 3);
    }

    public ContestMessageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ContestMessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ShapeableImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.badgeView.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass, which writes nulls to both views if no item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops a pending bit 0. This costs nothing, since executeBindings checks
            // both bits together.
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
        // Other ids return false with no change. A null variable is stored and empties both views
        // on the next pass.
        if (10 == variableId) {
            item = (ChallengesChatUiModel) variable;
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
        String caption = null;
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 accepts flags 1, 2 or 3; the model's fields are read only when it is non-null.
        if (((dirtyFlags & 3) != 0) && (this.item != null)) {
            participantImageUrl = this.item.participantImageUrl;
            caption = this.item.caption;
        }
        if((dirtyFlags & 3) != 0) {
            DataBindingAdapters.setImageUrl(this.badgeView, participantImageUrl);
            TextViewBindingAdapter.setText(this.messageView, caption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
