/*
 * Binds one small offer group card from a UIOfferGroup item. Construction maps eight views, hands
 * seven of them to SmallOfferGroupBinding in slot order, clears the tags of the bound views and
 * the root, then schedules a first pass. setVariable stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, reads groupName,
 * groupSupplier and favoriteCount from the item, and pushes them into the card, the subtitle, the
 * detail and the title views.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import com.veldario.veldario.androidui.R;
import app.offers2.UIOfferGroup;

public class ItemOfferGroupSmallBinding extends SmallOfferGroupBinding {

    /**
     * Only slots 5 to 7 are registered by id; slots 1 to 4 are the views bound in executeBindings,
     * and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_offers_small_card, 5);
        sViewsWithIds.put(R.id.item_offers_small_image, 6);
        sViewsWithIds.put(R.id.item_offers_small_image_favorite, 7);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means everything is invalid; the all-ones start keeps
     * the binding pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemOfferGroupSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four bound views and the three views registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemOfferGroupSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[5] // cardGroup
                , (MaterialCardView) bindings[1] // itemOffersSmallCard
                , (AppCompatImageView) bindings[6] // itemOffersSmallImage
                , (AppCompatImageView) bindings[7] // itemOffersSmallImageFavorite
                , (AppCompatTextView) bindings[2] // itemOffersSmallSubtitle
                , (AppCompatTextView) bindings[3] // itemOffersSmallSubtitle2
                , (AppCompatTextView) bindings[4] // itemOffersSmallTitle
        );
        // Clears the tags of the four bound views and the root once they have been mapped.
        this.card.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means an item set during this pass raises
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringOrResource itemGroupSupplier = null;
        // Defaults used when the item is null: the count stays 0, and the name and supplier stay
        // null.
        int itemFavoriteCount = 0;
        String itemGroupName = null;
        String itemFavoriteCountString = null;
        UIOfferGroup item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.groupName
                itemGroupName = item.groupName;
                // read item.groupSupplier
                itemGroupSupplier = item.groupSupplier;
                // read item.favoriteCount
                itemFavoriteCount = item.favoriteCount;
            }

            // read ("") + (item.favoriteCount)
            itemFavoriteCountString = ("") + (itemFavoriteCount);
        }
        // Uses the same 0x3 mask as the read above, so the views are written only in a pass where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The card gets the raw count through DataBindingAdapters.setFavoriteCount, while the
            // subtitle shows the same count as text.
            DataBindingAdapters.setFavoriteCount(this.card, itemFavoriteCount);
            TextViewBindingAdapter.setText(this.subtitle, itemFavoriteCountString);
            TextViewBindingAdapter.setText(this.detail, itemGroupName);
            // The title shows groupSupplier as a StringOrResource, while the detail view shows
            // groupName.
            DataBindingAdapters.setStringOrResource(this.title, itemGroupSupplier);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 32, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        // 32 is the binding id of the item variable
        if (32 == variableId) {
            this.item = (UIOfferGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
