/*
 * Concrete binding for one contest message item. The constructor gathers the item's views into a
 * four-slot array, passes three of them to the base class, tags the root with this binding and
 * schedules a first bind. setVariable with id 10 stores the message and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, loads participantImageUrl into the participant image and sets the caption, using null
 * for both when there is no message.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldario.core.ui.adapter.DataBindingAdapters;

import app.mapstyle.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import chat.contest.ContestMessageItemUIModel;

public class ContestMessageBindingImpl extends ContestMessageBinding {
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        // Only the message image, slot 3, is found through this table. Slots 0 to 2 (the root, the
        // participant image and the caption) are not listed.
        sparseIntArray.put(ViewIds.item_contest_message_image, 3);
    }

    public ContestMessageBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 4 is the slot count, so indexes run from 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, bindingIds));
    }

    private ContestMessageBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ShapeableImageView) views[3], (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
        // All bits are set for now; invalidateAll at the end of the constructor overwrites them
        // with 2.
        this.dirtyFlags = -1;
        this.participantImage.setTag((Object) null);
        this.captionText.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String caption;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContestMessageItemUIModel contestMessageItemUiModel = this.message;
        String imageUrl = null;
        // The fields are read only when bit 1 or 2 is set and the message is non-null; otherwise
        // imageUrl and caption stay null.
        if (!((dirty & 3) == 0 || contestMessageItemUiModel == null)) {
            imageUrl = contestMessageItemUiModel.participantImageUrl;
            caption = contestMessageItemUiModel.caption;
        } else {
            caption = null;
        }
        if ((dirty & 3) != 0) {
            // Both views are rewritten together. For example, after setVariable(10, null) the
            // flags hold 1, so the image receives a null url and the caption null text.
            DataBindingAdapters.loadImage(this.participantImage, imageUrl);
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object ignoredDepth) {
        // Only id 10 is accepted. Any other id returns false and leaves the message and the flags
        // untouched.
        if (10 != variableId) {
            return false;
        }
        this.message = (ContestMessageItemUIModel) ignoredDepth;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
