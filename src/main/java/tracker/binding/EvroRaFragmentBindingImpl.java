/*
 * Concrete binding for the tracker statistics screen. A static table maps ten child ids to slots 1
 * to 10, slot 0 is the root FrameLayout, and the private constructor casts each slot to the type
 * the base class expects. No variables or observable fields are bound, so one dirty flag is the
 * whole state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class EvroRaFragmentBindingImpl extends EvroRaFragmentBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * The initializer's -1 is overwritten with 1 by invalidateAll during construction; any nonzero
     * value means pending.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The lock pairs this read with the writes in executeBindings and invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports success for any id without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.frag_tracker_statistics_fab_back, 1);
        sparseIntArray.put(ViewIds.frag_tracker_statistics_item_list, 2);
        sparseIntArray.put(ViewIds.btn_tracker_statistics_minus_days, 3);
        sparseIntArray.put(ViewIds.btn_tracker_statistics_plus_days, 4);
        sparseIntArray.put(ViewIds.tracker_statistics_icon, 5);
        sparseIntArray.put(ViewIds.tracker_statistics_name, 6);
        sparseIntArray.put(ViewIds.txt_tracker_statistics_received_data, 7);
        sparseIntArray.put(ViewIds.btn_tracker_statistics_update, 8);
        sparseIntArray.put(ViewIds.txt_tracker_statistics_last_update, 9);
        sparseIntArray.put(ViewIds.txt_tracker_statistics_current_date, 10);
    }

    public EvroRaFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 is the array length: the root plus ten mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private EvroRaFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots in parameter order: 3 minus, 4 plus, 8 selection card, 1 floating button, 2 list,
        // 0 root, 5 icon, 6 name, 10 current date, 9 last update, then 7.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (SelectionCard) bindings[8], (InsetAwareFabButton) bindings[1], (RecyclerView) bindings[2], (FrameLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
