/*
 * Concrete binding for the tracker connection explanation screen. Five child ids map to slots 1 to
 * 5, slot 0 is the root ConstraintLayout, and the private constructor casts the slots into the
 * base class fields. No variables are bound; a single dirty flag is set by invalidateAll, which
 * also requests a rebind, cleared by executeBindings and read by hasPendingBindings.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class TrackerConnectionFragmentBindingImpl extends TrackerConnectionFragmentBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1; nonzero means pending.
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
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.frag_tracker_connection_fab_back, 1);
        sparseIntArray.put(ViewIds.trackerIcon, 2);
        sparseIntArray.put(ViewIds.trackerName, 3);
        sparseIntArray.put(ViewIds.trackerExplanation, 4);
        sparseIntArray.put(ViewIds.frag_tracker_connection_explanation_btn_connect, 5);
    }

    public TrackerConnectionFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private TrackerConnectionFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to field: 0 root, 5 bottomButtonView, 1 connectFab, 4 explanation, 2 icon, 3 name.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (BottomButtonView) bindings[5], (InsetAwareFabButton) bindings[1], (RTFView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the data binding tag, for later lookup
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
