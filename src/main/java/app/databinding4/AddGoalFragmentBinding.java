/*
 * Concrete binding for the add-goal layout. It finds the layout's views by id, passes them to
 * AddGoalFragmentBaseBinding, registers itself on the root view and marks itself dirty for a first
 * pass. No data value is written into any view, so a binding pass only resets the dirty flags.
 * setVariable accepts a GoalDetailState under id 7 and drops it after the cast. mDirtyFlags is
 * read and written only while holding this object's monitor, so the pass and callers of
 * hasPendingBindings see a consistent value.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.goals.detail.GoalDetailState;
import app.ids5.ViewIds;
import androidx.databinding.library.R;

public class AddGoalFragmentBinding extends AddGoalFragmentBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots run from 1 to 17;
     * slot 0 is kept for the root, which is not listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 2, and
     * executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.frag_add_goal_bg_top, 1);
        viewIdMap.put(ViewIds.frag_add_goal_txt_goal_name, 2);
        viewIdMap.put(ViewIds.frag_add_goal_fab_back, 3);
        viewIdMap.put(ViewIds.frag_add_goal_txt_goal_advertisement, 4);
        viewIdMap.put(ViewIds.frag_goal_details_list, 5);
        viewIdMap.put(ViewIds.frag_goal_details_text_monday, 6);
        viewIdMap.put(ViewIds.frag_goal_details_text_tuesday, 7);
        viewIdMap.put(ViewIds.frag_goal_details_text_wednesday, 8);
        viewIdMap.put(ViewIds.frag_goal_details_text_thursday, 9);
        viewIdMap.put(ViewIds.frag_goal_details_text_friday, 10);
        viewIdMap.put(ViewIds.frag_goal_details_text_saturday, 11);
        viewIdMap.put(ViewIds.frag_goal_details_text_sunday, 12);
        viewIdMap.put(ViewIds.frag_goal_details_text_reminder, 13);
        viewIdMap.put(ViewIds.frag_goal_details_edit_text_reminder, 14);
        viewIdMap.put(ViewIds.frag_goal_details_switch_reminder, 15);
        viewIdMap.put(ViewIds.frag_add_goal_img_goal, 16);
        viewIdMap.put(ViewIds.frag_goal_detail_button_set_goal, 17);
    }

    public AddGoalFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length: the root's slot 0 plus the 17 ids in viewIdMap. mapBindings
        // walks the root's view tree and fills each slot with the view that carries the mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private AddGoalFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not slot order. Slot 1 (bg_top)
        // comes first, slot 16 (img_goal) is third as imgGoal, and slot 17 (button_set_goal) is
        // sixth as buttonSetGoal.
        super(bindingComponent, root, 0
                , (View) bindings[1]

                , (InsetAwareFabButton) bindings[3]

                , (AppCompatImageView) bindings[16]

                , (AppCompatTextView) bindings[4]

                , (AppCompatTextView) bindings[2]

                , (BottomButtonView) bindings[17]

                , (TextInputEditText) bindings[14]

                , (RecyclerView) bindings[5]

                , (SwitchMaterial) bindings[15]

                , (AppCompatTextView) bindings[10]

                , (AppCompatTextView) bindings[6]

                , (AppCompatTextView) bindings[13]

                , (AppCompatTextView) bindings[11]

                , (AppCompatTextView) bindings[12]

                , (AppCompatTextView) bindings[9]

                , (AppCompatTextView) bindings[7]

                , (AppCompatTextView) bindings[8]

        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding under the library's dataBinding id, so a binding lookup
        // on the same root view finds this object.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound from data, so a pass only clears the pending flags.
            // hasPendingBindings() stays true from construction until the first pass.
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
            mDirtyFlags = 2;
        }
        // Scheduling and running the pass is left to ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only id this layout accepts; any other id returns false, telling the caller the
        // value was not taken. A null value passes the cast, but an object of another type throws
        // ClassCastException.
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
