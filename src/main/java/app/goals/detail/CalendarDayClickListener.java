/*
 * Passes a tapped calendar day's date to the binder's host listener. The null checks on the binder
 * and the day throw before the host is read.
 */
package app.goals.detail;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

import app.schedule.DateSelectionListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tap on a calendar day (moved out of the R8-merged ContestGroupClickListener, its case 3): the
 * binder's host gets the day's date.
 */
public final class CalendarDayClickListener implements View.OnClickListener {
    public final CalendarDayBinder calendarDayBinder;
    public final CalendarDay day;

    public CalendarDayClickListener(CalendarDayBinder calendarDayBinder, CalendarDay day) {
        this.calendarDayBinder = calendarDayBinder;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(calendarDayBinder, "this$0");
                Intrinsics.checkNotNullParameter(day, "$day");
                DateSelectionListener dateSelectionListener = calendarDayBinder.host;
                // With no host set on the binder, the tap does nothing and no date is passed on.
                if (dateSelectionListener != null) {
                    dateSelectionListener.onDateSelected(day.date);
                    return;
                }
                return;
    }
}
