/*
 * Concrete binding for the goal detail layout. It finds its eight views by id, hands them to
 * GoalDetailFragmentBaseBinding, tags the root with itself and marks itself dirty. No data value
 * is bound to a view, so executeBindings only resets mDirtyFlags. setVariable type-checks a
 * GoalDetailState under id 7 and drops it. Every access to mDirtyFlags holds this object's
 * monitor.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.goals.detail.GoalDetailState;
import app.ids5.ViewIds;
import androidx.databinding.library.R;

public class GoalDetailFragmentBinding extends GoalDetailFragmentBaseBinding {

    /**
     * Slots 1 to 8 of the array built by mapBindings; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set at first; invalidateAll() in the constructor overwrites it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.frag_goal_detail_fab_back, 1);
        viewIdMap.put(ViewIds.frag_goal_detail_fab_delete, 2);
        viewIdMap.put(ViewIds.frag_goal_detail_image_background, 3);
        viewIdMap.put(ViewIds.frag_goal_detail_back_bottom, 4);
        viewIdMap.put(ViewIds.frag_goal_detail_image, 5);
        viewIdMap.put(ViewIds.frag_goal_detail_text_name, 6);
        viewIdMap.put(ViewIds.frag_goal_detail_tablayout, 7);
        viewIdMap.put(ViewIds.frag_goal_detail_container, 8);
    }

    public GoalDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private GoalDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (back_bottom) is first, slot 8 (container) second, and slots 1 and 2 are the back
        // and delete buttons.
        super(bindingComponent, root, 0
                , (View) bindings[4]

                , (NoScrollViewPager) bindings[8]

                , (InsetAwareFabButton) bindings[1]

                , (InsetAwareFabButton) bindings[2]

                , (AppCompatImageView) bindings[5]

                , (ImageViewWithStatusBarHeightTop) bindings[3]

                , (TabLayout) bindings[7]

                , (AppCompatTextView) bindings[6]

        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root so that a lookup on that view returns this object.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 2 and asks ViewDataBinding for a first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound here, so a pass only clears the flags set by invalidateAll().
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
            // Any non-zero value keeps hasPendingBindings() true until the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable this layout takes; a value of another type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            // the state is only type-checked; this layout binds no values from it
            GoalDetailState goalState = (GoalDetailState) variable;
        } else {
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
