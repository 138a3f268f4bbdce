/*
 * Binds a contest message row to a ChallengesChatUiModel: the participant image URL goes to
 * badgeView via DataBindingAdapters.setImageUrl and the caption goes to messageView. A static
 * table locates the photo view by id at slot 3. setVariable with id 10 and invalidateAll set dirty
 * bits under synchronized(this) and request a rebind, and executeBindings clears them and writes
 * both views.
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

public class ContestMessageBinding extends ContestMessageBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    static {
        // Only slot 3 is found by view id. Slots 0 to 2 (root, badge, message) have no entry here
        // but are still read from the array.
        viewIdMap.put(ViewIds.item_contest_message_image, 3);
    }

    public ContestMessageBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, 0 to 3, so the highest mapped slot, 3, fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ContestMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ShapeableImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.badgeView.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone. A pending bit 0 is dropped without effect, because the mask in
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
                // OR preserves a pending bit 1, so flags 2 become 3.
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
        // With no item, the two locals stay null and both views are cleared.
        if (((dirtyFlags & 3) != 0) && (this.item != null)) {
            participantImageUrl = this.item.participantImageUrl;
            caption = this.item.caption;
        }
        // Flags 1, 2 or 3 each rewrite both views in one pass.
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
