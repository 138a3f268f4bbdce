/*
 * Concrete binding for the active trackers screen. A static table maps five child view ids to
 * slots 1 to 5 of the array filled by mapBindings, with slot 0 holding the root, and the private
 * constructor casts each slot into the base class fields. With no variables bound, one dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public class ActiveTrackersFragmentBindingImpl extends ActiveTrackersFragmentBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * The initializer's -1 is replaced by 1 when the constructor calls invalidateAll; any nonzero
     * value counts as pending.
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
            // Reads and writes share the instance lock, so this check cannot interleave with a
            // reset.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.header_view_fragment_active_trackers, 1);
        sparseIntArray.put(ViewIds.frag_active_tracker_list, 2);
        sparseIntArray.put(ViewIds.img_no_apps_and_devices, 3);
        sparseIntArray.put(ViewIds.txt_no_active_devices_connected, 4);
        sparseIntArray.put(ViewIds.btn_add_apps_and_devices, 5);
    }

    public ActiveTrackersFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the array length: the root plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private ActiveTrackersFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to field: 0 root, 1 header, 2 list, 3 image, 4 text, 5 bottom button.
        super(bindingComponent, view, 0, (BottomButtonView) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (HeaderView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        // Stores this binding on the view under the data binding tag id, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
