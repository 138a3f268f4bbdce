/*
 * Concrete binding for the tracker list screen. Three child ids map to slots 1 to 3, slot 0 is the
 * root ConstraintLayout, and the private constructor casts them into the base fields. With no
 * variables bound, one dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class TrackerFragmentBindingImpl extends TrackerFragmentBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * The -1 start is replaced by 1 when the constructor calls invalidateAll; nonzero means
     * pending.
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
        // Any id is reported as handled; the value is not kept.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.header_view_fragment_tracker, 1);
        sparseIntArray.put(ViewIds.btn_all_apps_and_devices, 2);
        sparseIntArray.put(ViewIds.frag_tracker_list, 3);
    }

    public TrackerFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private TrackerFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to field: 2 selection card, 0 root, 3 list, 1 header.
        super(bindingComponent, view, 0, (SelectionCard) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (HeaderView) bindings[1]);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the data binding tag id for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
