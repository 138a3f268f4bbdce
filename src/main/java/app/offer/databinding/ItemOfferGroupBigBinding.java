/*
 * Binds a UIOfferGroup to the big offer group card. setItem stores the item, sets a dirty bit and
 * requests a rebind. executeBindings later writes the favourite count to the card and subtitle,
 * the group name to the detail text and the supplier to the title. mDirtyFlags is read and cleared
 * under the object's lock: bit 0x1 marks a new item, 0x2 a full invalidation.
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

/**
 * Binding of item_offer_group_big (the offers mapper and OfferItemsAdapter inflate it): the big
 * offer group card binds a UIOfferGroup as item_offer_group_small's binding does.
 */
public class ItemOfferGroupBigBinding extends RecipeHeaderBindingBase {

    /**
     * These are the ids of the three views with no binding expression, mapped to slots 5 to 7 of
     * the eight-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_offers_big_card, 5);
        sViewsWithIds.put(R.id.item_offers_big_image, 6);
        sViewsWithIds.put(R.id.item_offers_big_image_favorite, 7);
    }

    /**
     * This value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemOfferGroupBigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemOfferGroupBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (MaterialCardView) bindings[5]
                , (MaterialCardView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.card.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets a fresh
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringOrResource itemGroupSupplier = null;
        int itemFavoriteCount = 0;
        String itemGroupName = null;
        String itemFavoriteCountString = null;
        UIOfferGroup item = this.mItem;

        // The mask 0x3 covers both the item bit and the invalidation bit, so either one recomputes
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemGroupName = item.groupName;
                itemGroupSupplier = item.groupSupplier;
                itemFavoriteCount = item.favoriteCount;
            }
            // A favoriteCount of 3 gives the text "3"; a null item leaves the count at 0, so the
            // text is "0" and the name and supplier are null.
            itemFavoriteCountString = ("") + (itemFavoriteCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.setFavoriteCount(this.card, itemFavoriteCount);
            TextViewBindingAdapter.setText(this.subtitleText, itemFavoriteCountString);
            TextViewBindingAdapter.setText(this.detailText, itemGroupName);
            DataBindingAdapters.setStringOrResource(this.titleText, itemGroupSupplier);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the item variable's id. Any other id returns false, so the caller knows nothing
        // was set.
        if (32 == variableId) {
            setItem((UIOfferGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UIOfferGroup Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id 32 as in setVariable. Observers of the item property are notified
        // before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever reported.
        return false;
    }
}
