/*
 * Binds the goal statistics layout, rooted in a NestedScrollView, to CalendarBindingBase's views:
 * the calendar, month-year heading, streak texts and labels, steps total and go-to-today chip.
 * Views are located by id through VIEW_IDS, passed to the base constructor and marked dirty. A
 * GoalDetailState under variable id 7 is accepted but nothing is bound to it, so executeBindings
 * only clears the flags. A static inflate builds the layout without a parent.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import app.goals.detail.GoalDetailState;
import app.ids5.ViewIds;
import androidx.databinding.library.R;

public class GoalOverviewBinding extends CalendarBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root, so the ten ids fill slots 1 to 10 and mapBindings is asked for 11.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.exFiveMonthYearText, 1);
        VIEW_IDS.put(ViewIds.frag_goals_overview_chip_go_to_today, 2);
        VIEW_IDS.put(ViewIds.calendarView, 3);
        VIEW_IDS.put(ViewIds.frag_contest_participant_highest_streak_text, 4);
        VIEW_IDS.put(ViewIds.frag_contest_participant_highest_streak_label, 5);
        VIEW_IDS.put(ViewIds.frag_contest_participant_streak_spacer, 6);
        VIEW_IDS.put(ViewIds.frag_contest_participant_current_streak_text, 7);
        VIEW_IDS.put(ViewIds.frag_contest_participant_current_streak_label, 8);
        VIEW_IDS.put(ViewIds.frag_contest_participant_text_steps_total, 9);
        VIEW_IDS.put(ViewIds.frag_contest_participant_text_steps_caption_total, 10);
    }

    public long dirtyFlags = -1;

    public GoalOverviewBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private GoalOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 8, from the
        // current streak label id, goes to currentStreakLabel, and slot 7 goes to
        // currentStreakText.
        super(bindingComponent, root, 0
                , (CalendarView) bindings[3], (TextView) bindings[1], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (View) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2. executeBindings tests no bit, so this only makes hasPendingBindings
            // true until the next pass.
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
        // Other ids return false. A value that is not a GoalDetailState throws ClassCastException,
        // and null is accepted.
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

    /** Inflates the goal statistics page's layout, unattached, and binds its views. */
    public static GoalOverviewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its layout_ attributes; the
        // container it is later added to supplies them.
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_goal_statistics, null, false);
    }
}
