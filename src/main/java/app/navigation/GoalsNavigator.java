package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.goals.ui.overview.statistics.GoalStatisticsBottomSheetFragment;
import com.veldario.veldario.androidui.R;

import java.time.LocalDate;

import ui.callbacks.DateCallback;

/**
 * Navigation comes entirely from BaseNavigator, so call a setup method first.
 */
public final class GoalsNavigator extends BaseNavigator {
    public GoalsNavigator() {
        super(false, 1);
    }

    /** Takes the controller of the screen's view, before the screen navigates. */
    public void attach(View view) {
        setupWithView(view);
    }

    /** Opens the goal hub, where every goal can be discovered and set. */
    public void showAllGoalHubFromBottomSheet() {
        navigate(new ActionOnlyNavDirections(R.id.action_goals_to_goal_discovery));
    }

    /**
     * Shows the goals' statistics sheet, its calendar on the month of the selected date; the day
     * picked there goes to the callback, the screen that opened it (its parent fragment).
     */
    public void showCalendarBottomSheetDialogMonth(LocalDate selectedDate, DateCallback callback) {
        Bundle arguments = new Bundle();
        arguments.putString(GoalStatisticsBottomSheetFragment.KEY_DATE, selectedDate.toString());
        GoalStatisticsBottomSheetFragment sheet = new GoalStatisticsBottomSheetFragment();
        sheet.setArguments(arguments);
        sheet.show(((Fragment) callback).getChildFragmentManager(), GoalStatisticsBottomSheetFragment.class.getName());
    }
}
