/*
 * Concrete binding for the tracker item help screen. Four child ids map to slots 1 to 4, and slot
 * 0, the root, is a FrameLayout stored as trackerImageWrapper. The private constructor casts the
 * slots into the base fields. With no variables bound, one dirty flag is set by invalidateAll with
 * a rebind request, cleared by executeBindings and read by hasPendingBindings.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class TrackerItemHelpBindingImpl extends TrackerItemHelpBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 at the start, then 1 once the constructor calls invalidateAll; nonzero means pending.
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
        sparseIntArray.put(ViewIds.frag_tracker_item_help_fab_back, 1);
        sparseIntArray.put(ViewIds.trackerIcon, 2);
        sparseIntArray.put(ViewIds.trackerName, 3);
        sparseIntArray.put(ViewIds.txtTrackerItemInformation, 4);
    }

    public TrackerItemHelpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private TrackerItemHelpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to field: 1 fab, 2 icon, 0 trackerImageWrapper, 3 name, 4 explanation.
        super(bindingComponent, view, 0, (InsetAwareFabButton) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[3], (RTFView) bindings[4]);
        // The root here is the wrapper, so its plain tag is cleared before the next step attaches
        // this binding under the data binding tag id.
        this.trackerImageWrapper.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
