/*
 * Maps the views of an offer-group bottom sheet to typed fields: a card with a logo, supplier and
 * teaser texts, a description container and two selection cards. It puts no data into them. The
 * constructor collects eight views into an array through mapBindings and hands them to the base
 * class by index. The dirty-flag word then runs the usual invalidate, check and execute cycle,
 * except that executeBindings only clears the flags.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.offers.OfferState;
import app.res.ViewIds;
import androidx.databinding.library.R;

public class BottomSheetOfferGroupBinding extends BottomSheetOfferGroupBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed,
     * so the array needs eight entries for slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_container_logo, 1);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_logo_big, 2);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_text_supplier, 3);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_text_teaser, 4);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_container_description, 5);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_selector_store, 6);
        sViewsWithIds.put(ViewIds.bottom_sheet_offer_group_selector_web, 7);
    }

    public BottomSheetOfferGroupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an eight-slot array, placing each view whose id appears
        // in sViewsWithIds at the mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BottomSheetOfferGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the layout: slot 0 must be a MaterialCardView, slots 6 and 7
        // SelectionCards, and so on, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (SelectionCard) bindings[6]
            , (SelectionCard) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the root card's plain tag after mapping. The next line stores this binding under
        // R.id.dataBinding so DataBindingUtil can find it from the view.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit; executeBindings here reads neither bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so a check
        // racing a bind sees either the old bits or zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 31 returns false, so the caller can tell this layout does not
        // take it.
        boolean variableSet = true;
        if (31 == variableId) {
            // the state is only type-checked; this layout binds nothing from it
            OfferState state = (OfferState) variable;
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
        // Nothing is bound, so a rebind only resets the flags to zero. hasPendingBindings then
        // stays false until the next invalidateAll, since setVariable sets no bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
