/*
 * Concrete binding for the goals overview layout. The public constructor has mapBindings walk the
 * tree into a fourteen-slot array, with the ConstraintLayout root in slot 0 and the thirteen ids
 * from viewIndices in slots 1 to 13, and the private constructor casts each slot to its view type
 * in the order the base constructor expects. No layout variable exists, so mDirtyFlags only
 * records a pending rebind: invalidateAll sets it to 1 and schedules one, and executeBindings
 * resets it to 0.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.kizitonwose.calendarview.CalendarView;

public class FragGoalsOverviewBinding extends AbstractFragGoalsOverviewBinding {
    /**
     * Id-to-slot table read by mapBindings; the highest slot, 13, sets the array length of 14
     * passed below.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_image_header, 1);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_text_header, 2);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_fab_calendar, 3);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_calendar_top, 4);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_text_current_date, 5);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_chip_go_to_today, 6);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_refresh, 7);
        viewIndices.put(app.ids5.ViewIds.frag_goals_list_goals, 8);
        viewIndices.put(app.ids5.ViewIds.frag_goals_list_text, 9);
        viewIndices.put(app.ids5.ViewIds.frag_goals_empty_image, 10);
        viewIndices.put(app.ids5.ViewIds.frag_goals_empty_text, 11);
        viewIndices.put(app.ids5.ViewIds.frag_goals_btn_add_goal, 12);
        viewIndices.put(app.ids5.ViewIds.frag_goals_view_alignment_snackbar, 13);
    }

    public FragGoalsOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndices));
    }

    private FragGoalsOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to parameters out of order: for example, slot 12 (frag_goals_btn_add_goal)
        // becomes addGoalButton, slot 8 becomes the goals list and slot 13 becomes
        // alignmentSnackbarView. Slots 1 and 2 are passed as imageHeader and headerText, which the
        // base does not keep.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[12], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11], (RecyclerView) bindings[8], (AppCompatTextView) bindings[9], (CalendarView) bindings[4], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (ImageViewWithStatusBarHeightTop) bindings[1], (SwipeRefreshLayout) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0, the layout root, so this clears the tag mapBindings used to find
        // it.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules the first executeBindings.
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
        // Nothing is bound to data, so running the bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; this layout has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
