/*
 * Binding for the "how" info dialog. It finds the customization container and the close button by
 * id, stores them as primaryView and secondaryView through GoalDialogBaseBinding, tags the root
 * with itself and schedules a first pass. The layout has no data variables or values. setVariable
 * only reports success, and executeBindings only clears mDirtyFlags, which is accessed while
 * holding this object's monitor.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids5.ViewIds;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class GoalHowDialogBinding extends GoalDialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.dialog_goal_how_container_customizations, 1);
        viewIdMap.put(ViewIds.dialog_info_btn_close, 2);
    }

    public GoalHowDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root card plus the two ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    /**
     * Slot 0 is the root card; slots 1 and 2, from viewIdMap, become primaryView and
     * secondaryView.
     */
    private GoalHowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]

                , (AppCompatImageView) bindings[2]
        );
        ((MaterialCardView) bindings[0]).setTag(null);

        // Registers this binding on the root view for later lookups.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No value is written to a view; the pass only ends the pending state.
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
            // This layout starts with bit 0 set, where the other bindings here use 2. Any set bit
            // keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set and the value is dropped, since the layout binds nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
