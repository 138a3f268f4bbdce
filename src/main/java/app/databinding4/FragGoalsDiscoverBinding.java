/*
 * Concrete binding for the goals-discover screen: a header and a goals RecyclerView under a
 * ConstraintLayout root. The public constructor has mapBindings fill a three-slot array, with the
 * root in slot 0 and the two ids at 1 and 2, and the private constructor casts those slots into
 * HeaderBindingBase's constructor. The layout has no variables, so the dirty flag only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public class FragGoalsDiscoverBinding extends HeaderBindingBase {
    /**
     * Slot 1 is the header and slot 2 the goals list; slot 0 is the root, so the array holds 3.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIndices.put(app.ids5.ViewIds.frag_goals_discover_header, 1);
        viewIndices.put(app.ids5.ViewIds.frag_goals_discover_list_goals, 2);
    }

    public FragGoalsDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private FragGoalsDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if the layout's views at these ids are not a
        // HeaderView and a RecyclerView.
        super(bindingComponent, root, 0, (HeaderView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        constraintLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped, since no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
