/*
 * Binds a ChallengesChatUiModel to a message card layout: the image view gets participantImageUrl,
 * the title gets caption and the subtitle gets message. Setting variable 10 stores the item and
 * marks bit 0, and invalidateAll marks bit 1; each then requests a rebind. executeBindings copies
 * and zeroes the flags while holding the object's lock, and updates all three views if either bit
 * was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChallengesChatUiModel;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class ItemContestMessageCardLayoutBindingImpl
extends ItemContestMessageCardLayoutBinding {
    public long dirtyFlags;
    /**
     * The card, slot 4, is the only view found by id. Slots 0 to 3 come from layout tags: the
     * root, then the image, title and subtitle.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.item_contest_message_card, 4);
    }

    public ItemContestMessageCardLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ItemContestMessageCardLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView)bindings[4], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        // This -1 does not last: invalidateAll, called at the end of this constructor, sets the
        // flags to 2 and schedules the first pass.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengesChatUiModel item = this.item;
        String participantImageUrl = null;
        // bit 0: item changed, bit 1: everything invalidated
        long l2 = l & 3;
        String caption;
        StringOrResource message;
        // A null item leaves all three values null, yet every adapter is still called; for
        // example, setting item to null gives flags 1, 1 & 3 is 1, and each view is passed null.
        if (l2 != 0 && item != null) {
            participantImageUrl = item.participantImageUrl;
            caption = item.caption;
            message = item.message;
        } else {
            caption = null;
            message = null;
        }
        if (l2 != 0) {
            DataBindingAdapters.setImageUrl(this.image, participantImageUrl);
            TextViewBindingAdapter.setText(this.title, caption);
            DataBindingAdapters.setStringOrResource(this.subtitle, message);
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
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Ids other than 10 return false without changing the item or the flags.
        if (10 == n) {
            this.item = (ChallengesChatUiModel)object;
            // The bit is set inside the lock, so a concurrent executeBindings zeroing the flags
            // cannot drop it.
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
