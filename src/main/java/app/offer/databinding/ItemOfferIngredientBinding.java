/*
 * Binds one ingredient row to an OfferIngredient, showing its name in actionText. setVariable
 * stores the ingredient and raises bit 1, and invalidateAll sets bit 2. executeBindings takes and
 * clears the bits under the lock and writes the name when either bit is set. The count view and
 * guideline are only looked up by id and are never written.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.offer.OfferIngredient;
import app.res.ViewIds;

public class ItemOfferIngredientBinding extends ItemOfferIngredientBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a new ingredient and bit 2 a full refresh; the initial -1 is replaced by 2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 come from ids; slot 1 is the remaining text view and slot 0 the root
        // ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.item_offer_ingredient_count, 2);
        viewIdMap.put(ViewIds.item_offer_ingredient_guidline, 3);
    }

    public ItemOfferIngredientBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ItemOfferIngredientBinding.viewIdMap));
    }

    private ItemOfferIngredientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (Guideline) bindings[3], (AppCompatTextView) bindings[1]);
        this.actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OfferIngredient _viewModel = this.viewModel;
        String _viewModelName = null;
        long dirtyFlags_2;
        // The name is read only when a bit in mask 3 is set and an ingredient exists; otherwise it
        // stays null, and if a bit is set the text is cleared.
        if (((dirtyFlags & 3L) == 0L) || ((_viewModel) == (null))) {
            dirtyFlags_2 = dirtyFlags;
        } else {
            _viewModelName = _viewModel.name;
            dirtyFlags_2 = dirtyFlags;
        }
        // After setVariable(12, ingredient), dirtyFlags is 1 and 1 & 3 = 1, so the name is
        // written.
        if ((((dirtyFlags_2) & (3L)) != (0))) {
            TextViewBindingAdapter.setText(this.actionText, _viewModelName);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is handled inline, without a separate setter. The field is written before the
        // dirty bit, so the next pass sees the new ingredient; any other id returns false.
        if (12 == variableId) {
            this.viewModel = (OfferIngredient) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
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
