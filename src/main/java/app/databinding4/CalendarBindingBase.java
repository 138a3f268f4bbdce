/*
 * Holds final references to the views of a calendar statistics layout: a calendar, a
 * month-and-year heading, current and highest streak texts and labels, a steps total text and a
 * go-to-today chip. A subclass locates these views and passes them up through the constructor,
 * after which the references never change. The class declares no bound variables of its own.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final AppCompatTextView currentStreakText;

    /** The streak labels, which the goal statistics page fills with its figures. */
    @NonNull
    public final AppCompatTextView currentStreakLabel;

    @NonNull
    public final AppCompatTextView highestStreakLabel;

    /**
     * Also exposed through getFragGoalsOverviewChipGoToToday, which returns this same reference.
     */
    @NonNull
    public final AppCompatTextView goToTodayChip;

    @NonNull
    public final AppCompatTextView highestStreakText;

    @NonNull
    public final TextView monthYearText;

    @NonNull
    public final AppCompatTextView stepsTotalText;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Runs ViewDataBinding's constructor first, as Java requires, then stores each view argument
     * in its field. The arguments must already be the right views, because nothing here checks
     * their identity.
     */
    public CalendarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarView calendarView, TextView monthYearText,
                               AppCompatTextView currentStreakLabel, AppCompatTextView currentStreakText, AppCompatTextView highestStreakLabel, AppCompatTextView highestStreakText,
                               View streakSpacer, AppCompatTextView stepsCaptionText, AppCompatTextView stepsTotalText, AppCompatTextView goToTodayChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.monthYearText = monthYearText;
        this.currentStreakText = currentStreakText;
        this.currentStreakLabel = currentStreakLabel;
        this.highestStreakLabel = highestStreakLabel;
        this.highestStreakText = highestStreakText;
        this.stepsTotalText = stepsTotalText;
        this.goToTodayChip = goToTodayChip;
    }

    /** The go-to-today chip (frag_goals_overview_chip_go_to_today) under its layout id's name. */
    public AppCompatTextView getFragGoalsOverviewChipGoToToday() {
        return goToTodayChip;
    }
}
