/*
 * Binds a ChallengesChatUiModel to a message card: participantImageUrl goes to the image view,
 * caption to the title and message to the subtitle. setVariable with id 10 stores the item and
 * sets dirty bit 0, and invalidateAll sets bit 1; both request a rebind. executeBindings takes and
 * clears the flags under the object's lock, then writes all three views when either bit was set.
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

public class ItemContestMessageCardBindingImpl
extends ItemContestMessageCardBinding {
    public long dirtyFlags;
    /**
     * Only the card, slot 4, is found by view id. Slots 0 to 3 come from layout tags: the root
     * layout, then the image, title and subtitle.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.item_contest_message_card, 4);
    }

    public ItemContestMessageCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ItemContestMessageCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView)bindings[4], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        // invalidateAll at the end of the constructor replaces this -1 with 2 and schedules the
        // first pass.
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
        // When the item is null, all three values stay null and each adapter is still called with
        // null; for example, after invalidateAll, 2 & 3 is 2 and the pass runs with nulls.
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
        // Any id other than 10 returns false and leaves the item and flags as they were.
        if (10 == n) {
            this.item = (ChallengesChatUiModel)object;
            // Setting the bit under the lock keeps a concurrent executeBindings, which swaps the
            // flags to zero, from losing it.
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
