/*
 * Binds a UISequenceDetailItem to the closing screen of a sequence, writing its duration string,
 * name and exercise count to three text views. The constructor finds eleven views by binding tag
 * and by id, hands them to AbstractSequenceDetailBinding and schedules a first bind. setItem
 * records the item and sets dirty bit 0x1. executeBindings then takes the flags under a lock and,
 * when either the item or full-rebind bit is set, rewrites all three texts.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import androidx.databinding.library.R;

public class RecipeDetailEndBinding extends AbstractSequenceDetailBinding  {

    /**
     * Ids map to slots 4 to 10. Slots 1 to 3 hold the bound text views found by tag, and slot 0 is
     * the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_recipe_detail_end_image, 4);
        sViewsWithIds.put(ViewIds.item_recipe_detail_end_text_header_execution, 5);
        sViewsWithIds.put(ViewIds.frag_offer_sequence_end_card_workout_details, 6);
        sViewsWithIds.put(ViewIds.frag_offer_recipe_text_energy_header, 7);
        sViewsWithIds.put(ViewIds.frag_offer_recipe_text_carbonates_header, 8);
        sViewsWithIds.put(ViewIds.frag_offer_recipe_text_protein_header, 9);
        sViewsWithIds.put(ViewIds.frag_offer_sequence_end_card_favorite, 10);
    }

    public RecipeDetailEndBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, match the indexes used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RecipeDetailEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in this order. The casts throw ClassCastException if
        // the layout puts a different view type at a slot.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (SelectionCard) bindings[10]
            , (MaterialCardView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // These three fields are declared in the superclass. Their mapping tags are cleared, then
        // the binding is registered on the root.
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textFooter.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; with no item yet, the footer shows 0 while the other two texts
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; executeBindings treats 0x1 and 0x2 the same.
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
        // Id 21 is routed through setItem; other ids return false and leave the state unchanged.
        if (21 == variableId) {
            setItem((UISequenceDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(UISequenceDetailItem Item) {
        // Stored before the bit is set, so the bind that follows reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 21 are told before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swap the flags to zero under the lock, so updates arriving mid-bind schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UISequenceDetailItem item = mItem;
        String itemDurationString = null;
        String itemName = null;
        int itemExercisesCount = 0;
        String stringValueOfItemExercisesCount = null;

        // Example: an item with exercisesCount 12 gives the footer string "12". A null item leaves
        // the count at 0, so the footer gets "0" while name and duration get null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemExercisesCount = item.exercisesCount;
                itemDurationString = item.durationString;
                itemName = item.name;
            }
            // setText takes a CharSequence, so the int is turned into text here; this runs even
            // without an item.
            stringValueOfItemExercisesCount = ("" + itemExercisesCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name goes to textSubtitle, the duration string to textTitle and the count to
            // textFooter.
            TextViewBindingAdapter.setText(this.textSubtitle, itemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, itemDurationString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textFooter, stringValueOfItemExercisesCount);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
