/*
 * Binds the offer categories screen layout, which has no data variables. At construction it
 * gathers the layout's views into an array indexed by binding slot, casts each slot into the order
 * FragmentOffersBindingBase expects, tags the root view with this binding and schedules a first
 * pass. With nothing to bind, the dirty-flag cycle only tracks one bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import com.veldario.veldario.androidui.R;

public class FragmentOfferCategoriesBinding extends FragmentOffersBindingBase {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots 1 to 8 must
     * match the casts in the private constructor, while slot 0, the root layout, has no entry here
     * and is read from bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_offer_text_header, 1);
        sViewsWithIds.put(R.id.frag_offers_btn_favorite_filter, 2);
        sViewsWithIds.put(R.id.frag_offers_btn_online, 3);
        sViewsWithIds.put(R.id.frag_offers_btn_at_place, 4);
        sViewsWithIds.put(R.id.frag_offers_swipe_refresh, 5);
        sViewsWithIds.put(R.id.frag_offers_list, 6);
        sViewsWithIds.put(R.id.frag_offer_categories_image_empty, 7);
        sViewsWithIds.put(R.id.frag_offer_categories_text_empty, 8);
    }

    /**
     * Pending-change bits; the field starts as all ones, so a binding counts as pending until the
     * first executeBindings, and invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentOfferCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root layout plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentOfferCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7] // categoriesImageEmpty
                , (AppCompatTextView) bindings[8] // categoriesTextEmpty
                , (AppCompatTextView) bindings[1] // textHeader
                , (MaterialButton) bindings[4] // btnAtPlace
                , (AppCompatImageView) bindings[2] // btnFavoriteFilter
                , (MaterialButton) bindings[3] // btnOnline
                , (LinearLayout) bindings[0] // rootLayout
                , (RecyclerView) bindings[6] // offersList
                , (SwipeRefreshLayout) bindings[5] // swipeRefresh
        );
        // Clears the root layout's view tag once the view has been mapped into its slot.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so the binding can
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
