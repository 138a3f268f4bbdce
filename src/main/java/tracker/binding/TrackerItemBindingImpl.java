/*
 * Concrete binding for the connection-failed tracker item. Four child ids map to slots 1 to 4,
 * slot 0 is the root ConstraintLayout, and the private constructor casts them into the base
 * fields. No variables are bound; one dirty flag is set by invalidateAll together with a rebind
 * request, cleared by executeBindings and read by hasPendingBindings.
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

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class TrackerItemBindingImpl extends TrackerItemBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 and is set to 1 by invalidateAll during construction; nonzero means pending.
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
        // Any id is reported as handled, and nothing is stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tracker_icon, 1);
        sparseIntArray.put(ViewIds.tracker_name, 2);
        sparseIntArray.put(ViewIds.txt_tracker_item_failure, 3);
        sparseIntArray.put(ViewIds.btn_back, 4);
    }

    public TrackerItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private TrackerItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to field: 4 connectButton, 1 icon, 0 root, 2 name, 3 failure text.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (RTFView) bindings[3]);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the data binding tag id, so it can be found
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
