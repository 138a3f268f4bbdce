/*
 * Concrete binding for the goal statistics sheet. The public constructor has mapBindings place
 * thirteen views by id into slots 1 to 13 of a fourteen-slot array, with the NestedScrollView root
 * in slot 0, and the private constructor hands them to the base in its parameter order.
 * setVariable accepts only id 7 and only checks its type, so the sole source of a pending rebind
 * is invalidateAll setting bit 2, and executeBindings just clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.kizitonwose.calendarview.CalendarView;

import app.goals.detail.GoalDetailState;

public class GoalStatisticsBinding extends AbstractGoalStatisticsBinding {
    /**
     * Id-to-slot table: slot 10 holds the current streak text and slot 7 the highest streak text,
     * among others; slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_goal_statistics_image_top, 1);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_goal_statistics_text_header, 2);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_goal_statistics_bg_statistics, 3);
        viewIndices.put(app.ids5.ViewIds.exFiveMonthYearText, 4);
        viewIndices.put(app.ids5.ViewIds.frag_goals_overview_chip_go_to_today, 5);
        viewIndices.put(app.ids5.ViewIds.calendarView, 6);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_highest_streak_text, 7);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_highest_streak_label, 8);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_streak_spacer, 9);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_current_streak_text, 10);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_current_streak_label, 11);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_text_steps_total, 12);
        viewIndices.put(app.ids5.ViewIds.frag_contest_participant_text_steps_caption_total, 13);
    }

    public GoalStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndices));
    }

    private GoalStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to parameters out of order. For example,
        // frag_contest_participant_current_streak_text is slot 10, becomes the currentStreakText
        // argument, and ends up in the base's highestStreakLabel field, which getStatsStreak
        // returns; slot 7 becomes highestStreakText, which getStatsTotalPoints returns.
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (CalendarView) bindings[6], (TextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (View) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the NestedScrollView root.
        nestedScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is used; because setVariable never raises a flag, this call alone makes
            // hasPendingBindings true.
            this.mDirtyFlags = 2L;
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
        // No view takes data from a variable, so execution just marks the bindings clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 7 returns false, telling the caller the layout has no such variable;
        // for id 7 a value that is not a GoalDetailState throws ClassCastException, while null
        // passes.
        if (7 != variableId) {
            return false;
        }
        // The variable is only type-checked; nothing in this layout is bound to it.
        GoalDetailState state = (GoalDetailState) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
