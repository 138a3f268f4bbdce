/*
 * Binds the goal details layout, rooted in a FrameLayout, to fourteen views: a list, seven weekday
 * texts, a reminder text, edit field and switch, and a bottom container with two buttons. It
 * accepts a GoalDetailState under variable id 7 but writes nothing to the views, so
 * executeBindings only clears the dirty flags. The constructor maps views by id, passes them to
 * the base class and calls invalidateAll once.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.goals.detail.GoalDetailState;
import app.ids5.ViewIds;
import androidx.databinding.library.R;

public class GoalDetailsBinding extends GoalDetailsBaseBinding {

    /**
     * Gives each id its slot in the mapBindings array. Slot 0 is the root, so the fourteen ids
     * fill slots 1 to 14 and the array holds 15.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.frag_goal_details_list, 1);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_monday, 2);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_tuesday, 3);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_wednesday, 4);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_thursday, 5);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_friday, 6);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_saturday, 7);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_sunday, 8);
        VIEW_IDS.put(ViewIds.frag_goal_details_text_reminder, 9);
        VIEW_IDS.put(ViewIds.frag_goal_details_edit_text_reminder, 10);
        VIEW_IDS.put(ViewIds.frag_goal_details_switch_reminder, 11);
        VIEW_IDS.put(ViewIds.frag_goal_detail_container_bottom, 12);
        VIEW_IDS.put(ViewIds.frag_goal_detail_button_abort, 13);
        VIEW_IDS.put(ViewIds.frag_goal_detail_button_set_goal, 14);
    }

    /**
     * Reads -1 from field initialisation until invalidateAll sets 0x2. executeBindings never tests
     * a single bit, so any non-zero value just means a pass is pending.
     */
    public long dirtyFlags = -1;

    public GoalDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private GoalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of its view; for example, slots 13 and 14
        // (frag_goal_detail_button_abort and frag_goal_detail_button_set_goal) become
        // MaterialButton and slot 1 becomes RecyclerView. A view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[13], (MaterialButton) bindings[14], (LinearLayout) bindings[12],
                (TextInputEditText) bindings[10], (RecyclerView) bindings[1], (SwitchMaterial) bindings[11],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 for a full invalidation; requestRebind then schedules executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is claimed; any other id returns false so the caller knows this layout has no
        // such variable. A value of another type throws ClassCastException, while null passes the
        // cast.
        if (7 == variableId) {
            // The variable is only type-checked; nothing in this layout is bound to it.
            GoalDetailState state = (GoalDetailState) variable;
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
