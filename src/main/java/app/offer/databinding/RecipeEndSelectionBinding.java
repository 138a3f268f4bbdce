/*
 * Binds a UIRecipeDetailItem to the final item of a recipe detail list, which shows an icon, a
 * selection card and a label inside a NestedScrollView. The constructor maps four slots, passes
 * three views to AbstractRecipeEndBinding, tags the root and requests a first bind. setVariable
 * with id 17 stores the item and marks bit 0. executeBindings writes only the item's name into the
 * label; the icon and selection card are never written by a binding pass.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.res.ViewIds;
import offer.model.UIRecipeDetailItem;

public class RecipeEndSelectionBinding extends AbstractRecipeEndBinding {

    /**
     * Slot 0 is the root and slot 1 the tagged label; these ids fill slots 2 and 3, so mapBindings
     * needs 4 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_recipe_detail_end_image, 2);
        sViewsWithIds.put(ViewIds.item_recipe_detail_end_selection_card, 3);
    }

    public RecipeEndSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecipeEndSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes icon, slot 3 selectionCard and slot 1 label, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (SelectionCard) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        // Only the label carries a binding tag, so it and the root are the only views cleared.
        this.label.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {

        // Taking and clearing the flags under the lock keeps a concurrent setVariable's bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        UIRecipeDetailItem item = this.mItem;


        // With a null item the label is set to null, which clears any earlier name.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                itemName = item.name;
            }

            TextViewBindingAdapter.setText(this.label, itemName);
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
            // Bit 1 alone is enough; the next pass rewrites the label whichever bit is set.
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
                // A non-null value of another type throws ClassCastException here, before any flag
                // changes.
                this.mItem = (UIRecipeDetailItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies property 17, then schedules the pass that updates the label.
                notifyPropertyChanged(17);
                requestRebind();
            }
            else {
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
