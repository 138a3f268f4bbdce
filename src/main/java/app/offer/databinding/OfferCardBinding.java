/*
 * Binds a UIOffer to the three text views of a small offer card and maps the card, image,
 * favourite button, its container and a guideline to fields. setVariable for id 31 stores the
 * offer, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the offer's
 * duration, header and level to titleText, subtitleText and priceText. No field of the offer is
 * observed, so changes inside the same UIOffer object appear only after the variable is set again
 * or invalidateAll is called.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import androidx.databinding.library.R;
import offers.UIOffer;

public class OfferCardBinding extends OfferCardBindingBase  {

    /**
     * Maps view ids to slots 4 to 8. Slots 1 to 3 come from binding tags and slot 0 is the root
     * ConstraintLayout, giving nine slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_offer_small_card, 4);
        sViewsWithIds.put(ViewIds.item_offer_small_image, 5);
        sViewsWithIds.put(ViewIds.item_offer_container_favorite, 6);
        sViewsWithIds.put(ViewIds.item_offer_btn_favorite, 7);
        sViewsWithIds.put(ViewIds.item_offer_guideline_center_horizontal, 8);
    }

    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the layout's binding tags and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become subtitleText, priceText and titleText in the base class.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (MaterialCardView) bindings[6]
            , (Guideline) bindings[8]
            , (MaterialCardView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clear the tags used to locate the bound views and the root, then register this binding
        // on the root.
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the initial bind; with no offer set yet, the three texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier 0x1 is replaced, but 0x2 alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The offer is handled inline: store it, set bit 0x1, notify id 31, then request the
        // rebind. Any other id returns false.
        if (31 == variableId) {
            this.mItem = (UIOffer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setVariable during this bind leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIOffer item = mItem;
        String itemLevel = null;
        String itemHeader = null;
        String itemDuration = null;

        // With dirtyFlags 0x2 from invalidateAll and no offer set, 0x2 & 0x3 = 2 passes but item
        // is null, so all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemDuration = item.duration;
            itemHeader = item.header;
            itemLevel = item.level;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header goes to subtitleText, the level to priceText and the duration to
            // titleText.
            TextViewBindingAdapter.setText(this.subtitleText, itemHeader);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, itemLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemDuration);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
