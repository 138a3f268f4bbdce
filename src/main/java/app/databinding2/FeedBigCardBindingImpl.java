/*
 * Concrete binding for the big feed card. The public constructor has mapBindings fill an 8-slot
 * view array, with VIEW_IDS placing the card, image, guideline and badge in slots 4 to 7, then
 * schedules a first pass with invalidateAll. setItem or setVariable(29) raises bit 1 of
 * dirtyFlags, and invalidateAll sets it to 2. executeBindings takes and clears the flags under the
 * lock; when either bit was set, it binds null to the title text and hint, the subtitle text and
 * the button icon.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.article.ResourceIds;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.nex3z.notificationbadge.NotificationBadge;

import news.NewsItemStickyUIModel;

public class FeedBigCardBindingImpl extends FeedBigCardBinding {
    /**
     * Maps a layout id to its slot, so ResourceIds.badge is read back as views[7].
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(ResourceIds.item_feed_big_card, 4);
        ids.put(ResourceIds.item_feed_big_image, 5);
        ids.put(ResourceIds.item_feed_default_guideline_image_end, 6);
        ids.put(ResourceIds.badge, 7);
    }

    public FeedBigCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FeedBigCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed out of argument order: badge 7, card 4, image 5, title 1, subtitle 2,
        // guideline 6, button 3; slot 0 is the root FrameLayout.
        super(bindingComponent, root, 0, (NotificationBadge) views[7], (MaterialCardView) views[4], (RatioImageView) views[5], (AppCompatTextView) views[1], (AppCompatTextView) views[2], (Guideline) views[6], (MaterialButton) views[3]);
        // All bits set; invalidateAll() at the end narrows this to 2.
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.button.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;

        // Reading and clearing together under the lock means a setItem on another thread mid-pass
        // keeps its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NewsItemStickyUIModel item1 = this.item;
        // Mask 3 is bit 1 or bit 2: after setItem alone flags is 1, and 1 & 3 = 1 passes.
        if((flags & 3) != 0) {
        	DataBindingAdapters.bindText(this.title, null);
        	DataBindingAdapters.bindHint(this.title, null);
        	DataBindingAdapters.bindText(this.subtitle, null);
        	DataBindingAdapters.bindIcon(this.button, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        	if(this.dirtyFlags == 0) {
        		return false;
        	}
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        	// Assigns rather than ORs, so a pending bit 1 is replaced; bit 2 passes the same mask.
        	this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object value) {
        boolean ret = true;
        // Id 29 is item's variable id; any other id returns false without side effects.
        if(29 == index) {
        	this.setItem(((NewsItemStickyUIModel)value));
        }
        else {
        	ret = false;
        }

        return ret;
    }

    @Override
    public void setItem(NewsItemStickyUIModel item) {
    	this.item = item;
        synchronized(this) {
        	this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
