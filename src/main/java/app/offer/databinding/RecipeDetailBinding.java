/*
 * Binds a UIRecipeDetailItem to the recipe detail layout, a NestedScrollView root with a card, an
 * image and four texts. The constructor maps seven slots, passes them to
 * AbstractRecipeDetailBinding, tags the root and requests a first bind. setVariable with id 17
 * stores the item in mItem and marks bit 0. executeBindings then copies the item's fields into the
 * texts, using rich text for the servings and description. mDirtyFlags is shared by these methods
 * and is touched only under the binding's lock.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.res.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import offer.model.UIRecipeDetailItem;

public class RecipeDetailBinding extends AbstractRecipeDetailBinding {

    /**
     * Slot 0 is the root, slots 1 to 4 are the tagged text views, and these ids fill slots 5 and
     * 6, so the array has 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_recipe_detail_image, 5);
        sViewsWithIds.put(ViewIds.item_recipe_detail_card_details, 6);
    }

    public RecipeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecipeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches AbstractRecipeDetailBinding's constructor: slot 6 becomes card, slot 5
        // image, slot 4 nameView, and slots 1 to 3 timeView, servingsView and descriptionView.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.servingsView.setTag(null);
        this.descriptionView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {

        // Flags are taken and cleared under the lock so a concurrent setVariable keeps its bit for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIRecipeDetailItem item = this.mItem;
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        java.lang.String itemServings = null;
        java.lang.String itemDescription = null;


        // Either bit triggers the full set of writes; with a null item all four texts are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                itemName = item.name;
                itemDescription = item.description;
                // timeView is filled from the item's tools field and servingsView from its
                // ingredients field.
                itemTime = item.tools;
                itemServings = item.ingredients;
            }

            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.servingsView, itemServings);
            // Runs after the plain setText on the same view, so whatever the rich text adapter
            // writes is what servingsView keeps; the same order applies to descriptionView below.
            DataBindingAdapters.setRichText(this.servingsView, itemServings);
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            DataBindingAdapters.setRichText(this.descriptionView, itemDescription);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 1; the next pass rewrites every text regardless of
            // which bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 17 is the binding id of the item variable
            if (17 == variableId) {
                // The cast throws ClassCastException for a non-null value of another type, before
                // any flag is set.
                this.mItem = (UIRecipeDetailItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies property 17 on this binding, then schedules executeBindings so the
                // texts update on the next pass rather than now.
                notifyPropertyChanged(17);
                requestRebind();
            }
            else {
                // Returning false tells the caller this layout does not use the variable.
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
