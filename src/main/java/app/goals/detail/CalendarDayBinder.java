/*
 * Styles each day cell of a month calendar for a goal. Days outside the shown month are hidden.
 * Days in it get text and a background chosen from the selected date, today, a map of recorded
 * days and a string of planned weekdays. setSelectedDate and updatePlannedDays only change the
 * stored state, which shows the next time cells are bound, and each bound cell gets a click
 * listener carrying this binder and its day.
 */
package app.goals.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.play.core.assetpacks.b1_2;

import java.time.LocalDate;

import java.util.Map;

import java.util.Collections;

import com.veldario.veldario.androidui.R;
import app.schedule.DateSelectionListener;
import app.schedule.DayTextViewHolder;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayBinder implements DayBinder<DayTextViewHolder> {
    public final int accentColor;
    public final int darkGreyColor;
    public final DateSelectionListener host;
    /**
     * Keyed by LocalDate.toString(): true marks an achieved day, false a missed one, and a missing
     * key means no record.
     */
    public Map<String, Boolean> plannedDays = Collections.emptyMap();
    public LocalDate selectedDate;
    /**
     * Weekday digits, Monday 1 to Saturday 6 and Sunday 0, matched with contains against future
     * days that have no record.
     */
    public String futurePlannedDays = "";
    /**
     * Read once at construction, so a binder kept past midnight still treats the earlier day as
     * today.
     */
    public final LocalDate today = LocalDate.now();
    public final int whiteColor;

    public CalendarDayBinder(Context context, DateSelectionListener dateSelectionListener) {
        this.host = dateSelectionListener;
        this.whiteColor = b1_2.h(context, R.color.white);
        this.darkGreyColor = b1_2.h(context, R.color.dark_grey);
        this.accentColor = b1_2.h(context, R.color.colorAccent);
        this.selectedDate = this.today;
    }

    @Override
    public DayTextViewHolder create(View view) {
        Intrinsics.checkNotNull(view, "view");
        return new DayTextViewHolder(view);
    }

    @Override
    public void bind(DayTextViewHolder viewHolder, CalendarDay calendarDay) {
        DayTextViewHolder dayTextViewHolder = viewHolder;
        Intrinsics.checkNotNull(dayTextViewHolder, "container");
        dayTextViewHolder.dayText.setText(String.valueOf(calendarDay.date.getDayOfMonth()));
        ((FrameLayout) dayTextViewHolder.binding.root).setOnClickListener(new CalendarDayClickListener(this, calendarDay));
        if (calendarDay.owner == DayOwner.THIS_MONTH) {
            dayTextViewHolder.dayText.setVisibility(View.VISIBLE);
            Boolean bool = this.plannedDays.get(calendarDay.date.toString());
            // The selected date wins over every other state. It gets white text, with the achieved
            // background only when its record is true and the today background otherwise, even
            // when it is not today.
            if (Intrinsics.areEqual(calendarDay.date, this.selectedDate)) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    dayTextViewHolder.dayText.setTextColor(this.whiteColor);
                    dayTextViewHolder.dayText.setBackgroundResource(R.drawable.goal_achieved_today_bg);
                    return;
                }
                dayTextViewHolder.dayText.setTextColor(this.whiteColor);
                dayTextViewHolder.dayText.setBackgroundResource(R.drawable.example_3_today_bg);
            } else if (bool != null) {
                if (Intrinsics.areEqual(calendarDay.date, this.today)) {
                    dayTextViewHolder.dayText.setTextColor(this.accentColor);
                } else {
                    dayTextViewHolder.dayText.setTextColor(this.darkGreyColor);
                }
                if (bool.booleanValue()) {
                    dayTextViewHolder.dayText.setBackgroundResource(R.drawable.goal_achieved_bg);
                } else {
                    dayTextViewHolder.dayText.setBackgroundResource(R.drawable.goal_not_achieved_bg);
                }
            } else {
                if (calendarDay.date.isAfter(this.today)) {
                    LocalDate date = calendarDay.date;
                    String str = this.futurePlannedDays;
                    Intrinsics.checkNotNull(date, "localDate");
                    // Sunday is stored as 0 in the planned weekdays string
                    int value = date.getDayOfWeek().getValue();
                    if (value == 7) {
                        value = 0;
                    }
                    // For example, a Sunday gives getValue 7, turned into "0"; a Wednesday gives
                    // "3".
                    String valueOf = String.valueOf(value);
                    // A future, unrecorded day on a planned weekday is drawn like a missed day and
                    // the method returns; a null string plans nothing.
                    if (str != null && str.contains(valueOf)) {
                        dayTextViewHolder.dayText.setTextColor(this.darkGreyColor);
                        dayTextViewHolder.dayText.setBackgroundResource(R.drawable.goal_not_achieved_bg);
                        return;
                    }
                }
                if (Intrinsics.areEqual(calendarDay.date, this.today)) {
                    dayTextViewHolder.dayText.setTextColor(this.accentColor);
                } else {
                    dayTextViewHolder.dayText.setTextColor(this.darkGreyColor);
                }
                // Clearing the background stops a holder bound earlier to a marked day from
                // carrying that background over.
                dayTextViewHolder.dayText.setBackground(null);
            }
        } else {
            // 8 is View.GONE, so days of the neighbouring months take no space.
            dayTextViewHolder.dayText.setVisibility(8);
        }
    }

    public final void setSelectedDate(LocalDate localDate) {
        Intrinsics.checkNotNull(localDate, "selectedDate");
        this.selectedDate = localDate;
    }

    public final void updatePlannedDays(Map<String, Boolean> map, String str) {
        Intrinsics.checkNotNull(map, "newPlannedDays");
        Intrinsics.checkNotNull(str, "newFuturePlannedDays");
        this.plannedDays = map;
        this.futurePlannedDays = str;
    }
}
