package app.navigation;

import android.content.Context;
import android.view.View;
import android.widget.CalendarView;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldario.veldario.androidui.R;

import java.time.LocalDate;
import java.time.ZoneId;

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
     * Shows a month's calendar in a bottom sheet, on the month of the selected date; the day picked
     * there goes to the callback and closes the sheet.
     */
    public void showCalendarBottomSheetDialogMonth(LocalDate selectedDate, DateCallback callback) {
        Context context = getNavController().getContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        CalendarView calendar = new CalendarView(context);
        calendar.setDate(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            callback.onDate(LocalDate.of(year, month + 1, dayOfMonth));
            dialog.dismiss();
        });
        dialog.setContentView(calendar);
        dialog.show();
    }
}
