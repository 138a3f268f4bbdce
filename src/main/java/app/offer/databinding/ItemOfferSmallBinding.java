/*
 * Binds a small offer card to a UIOfferItem, writing header to titleText and subHeader to
 * subtitleText. setVariable stores the item in model and raises bit 1, and invalidateAll sets bit
 * 2. executeBindings takes and clears the bits under the lock, then updates both texts when either
 * bit is set. The card, image, guideline and expand button are only looked up by id and are not
 * written here.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.core.ui.adapter.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.res.ViewIds;
import app.offers.UIOfferItem;

public class ItemOfferSmallBinding extends ItemOfferSmallBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * The int literal -1 widens to a long with all bits set; the constructor's invalidateAll
     * replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 3 to 6 come from ids. Slots 1 and 2 are titleText and subtitleText, and slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.item_offer_item_small_card, 3);
        viewIdMap.put(ViewIds.item_offer_item_small_image, 4);
        viewIdMap.put(ViewIds.item_offer_item_guideline, 5);
        viewIdMap.put(ViewIds.item_offer_item_fab_expand, 6);
    }

    public ItemOfferSmallBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ItemOfferSmallBinding.viewIdMap));
    }

    private ItemOfferSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[6], (Guideline) bindings[5], (MaterialCardView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the lookup tags on the two bound texts and on the root ConstraintLayout.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UIOfferItem _viewModel = this.model;
        String _viewModelSubHeader = null;
        String _viewModelHeader = null;
        long dirtyFlags_2;
        // The null check sits inside the dirty branch, so a null model with a bit set leaves
        // header and subHeader null and clears both texts.
        if (((dirtyFlags & 3) == (0))) {
            dirtyFlags_2 = dirtyFlags;
        } else {
            if (_viewModel != null) {
                _viewModelHeader = _viewModel.header;
                _viewModelSubHeader = _viewModel.subHeader;
            }
            dirtyFlags_2 = dirtyFlags;
        }
        // After invalidateAll, dirtyFlags is 2 and 2 & 3 = 2, so both texts are rewritten even
        // when model has not changed.
        if ((((dirtyFlags_2) & (3)) != (0))) {
            TextViewBindingAdapter.setText(this.titleText, _viewModelHeader);
            TextViewBindingAdapter.setText(this.subtitleText, _viewModelSubHeader);
            // subtitleText gets subHeader twice: first through setText, then through
            // bindOptionalText.
            DataBindingAdapters.bindOptionalText(this.subtitleText, _viewModelSubHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id accepted. model is written before the dirty bit is raised, so
        // the next pass reads the new item.
        if (13 == variableId) {
            this.model = (UIOfferItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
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
