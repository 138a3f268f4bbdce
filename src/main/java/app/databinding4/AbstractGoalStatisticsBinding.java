/*
 * Abstract data-binding holder for the goal statistics bottom sheet: a calendar, its month/year
 * text, streak and total texts, and a go-to-today chip. GoalStatisticsBinding finds thirteen views
 * by index and passes them all to the constructor, which keeps six of them. The getters expose
 * those fields under accessor names that differ from the field names, so getStatsStreak returns
 * the current-streak text and getStatsTotalPoints returns the highest-streak text. inflate builds
 * partial_bottom_sheet_statistics through DataBindingUtil.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.veldario.veldario.androidui.R;

public abstract class AbstractGoalStatisticsBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CalendarView calendar;
    public final TextView monthYearText;
    public final AppCompatTextView highestStreakLabel;
    public final AppCompatTextView highestStreakText;
    public final AppCompatTextView stepsTotalText;
    public final AppCompatTextView goToTodayChip;

    /**
     * All thirteen views arrive here, but bgStatistics, imageTop, textHeader, currentStreakLabel,
     * the highestStreakLabel parameter, streakSpacer and stepsCaptionTotal are not kept once the
     * super call returns.
     */
    public AbstractGoalStatisticsBinding(Object bindingComponent, View root, int localFieldCount, View bgStatistics,
                                            AppCompatImageView imageTop, AppCompatTextView textHeader, CalendarView calendar, TextView monthYearText,
                                            AppCompatTextView currentStreakLabel, AppCompatTextView currentStreakText, AppCompatTextView highestStreakLabel,
                                            AppCompatTextView highestStreakText, View streakSpacer, AppCompatTextView stepsCaptionTotal,
                                            AppCompatTextView stepsTotalText, AppCompatTextView goToTodayChip) {
        super(bindingComponent, root, localFieldCount);
        this.calendar = calendar;
        this.monthYearText = monthYearText;
        // This field receives the currentStreakText view, not the highestStreakLabel parameter,
        // and getStatsStreak returns it on that basis.
        this.highestStreakLabel = currentStreakText;
        this.highestStreakText = highestStreakText;
        this.stepsTotalText = stepsTotalText;
        this.goToTodayChip = goToTodayChip;
    }
    /** Inflates the statistics sheet's layout, unattached, and binds its views. */
    public static AbstractGoalStatisticsBinding inflate(LayoutInflater inflater) {
        // Without a parent the sheet's root gets no layout params from inflation; the result is
        // the binding registered for partial_bottom_sheet_statistics, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.partial_bottom_sheet_statistics, null, false);
    }

    // The views under the names the statistics sheet reads them by.
    public CalendarView getCalendarView() {
        return calendar;
    }

    public TextView getMonthName() {
        return monthYearText;
    }

    public AppCompatTextView getFragGoalsOverviewChipGoToToday() {
        return goToTodayChip;
    }

    /** The highest streak's text. */
    public AppCompatTextView getStatsTotalPoints() {
        return highestStreakText;
    }

    /** The current streak's text (kept as highestStreakLabel). */
    public AppCompatTextView getStatsStreak() {
        return highestStreakLabel;
    }

    /** The total's text. */
    public AppCompatTextView getStatsTotalTimes() {
        return stepsTotalText;
    }
}
