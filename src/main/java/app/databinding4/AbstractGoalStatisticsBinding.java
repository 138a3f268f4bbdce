package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

/**
 * Base for the goal statistics sheet. It keeps the calendar, the month text, the streak views, the
 * step total and the today chip as fields.
 */
public abstract class AbstractGoalStatisticsBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CalendarView calendar;
    public final TextView monthYearText;
    public final AppCompatTextView highestStreakLabel;
    public final AppCompatTextView highestStreakText;
    public final AppCompatTextView stepsTotalText;
    public final AppCompatTextView goToTodayChip;

    /**
     * The argument list fixes the order in which the subclass passes its slots. Only the views
     * assigned below are kept.
     */
    public AbstractGoalStatisticsBinding(Object bindingComponent, View root, int localFieldCount, View bgStatistics,
                                            AppCompatImageView imageTop, AppCompatTextView textHeader, CalendarView calendar, TextView monthYearText,
                                            AppCompatTextView currentStreakLabel, AppCompatTextView currentStreakText, AppCompatTextView highestStreakLabel,
                                            AppCompatTextView highestStreakText, View streakSpacer, AppCompatTextView stepsCaptionTotal,
                                            AppCompatTextView stepsTotalText, AppCompatTextView goToTodayChip) {
        super(bindingComponent, root, localFieldCount);
        this.calendar = calendar;
        this.monthYearText = monthYearText;
        this.highestStreakLabel = currentStreakText;
        this.highestStreakText = highestStreakText;
        this.stepsTotalText = stepsTotalText;
        this.goToTodayChip = goToTodayChip;
    }
}
