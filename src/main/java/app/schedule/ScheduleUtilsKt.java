/*
 * Small schedule helpers that pick a goal background drawable by count tier and build a Calendar
 * for today at a parsed time of day.
 */
package app.schedule;

import java.util.Calendar;
import java.util.List;

import com.veldario.veldario.androidui.R;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class ScheduleUtilsKt {
    /**
     * Tiers by upper bound: below 3, below 10, below 30, below 100, then 100 and up. For example
     * 12 gives background 3, and negative counts give background 1.
     */
    public static final int goalBackgroundFor(int count) {
        if (count < 3) {
            return R.drawable.goals_background_1;
        }
        if (count < 10) {
            return R.drawable.goals_background_2;
        }
        if (count < 30) {
            return R.drawable.goals_background_3;
        }
        return count < 100 ? R.drawable.goals_background_4 : R.drawable.goals_background_5;
    }

    // Parses "HH:mm" into today's calendar; missing parts fall back to 9:30.
    public static final Calendar parseTimeOfDay(String time) {
        List<String> strings = time != null ? StringsKt.split(time, new String[]{":"}, false, 0) : null;
        String hourText = strings != null ? (String) CollectionsKt.firstOrNull(strings) : null;
        Integer hours = hourText != null ? StringsKt.toIntOrNull(hourText) : null;
        String minuteText = strings != null ? (String) CollectionsKt.lastOrNull(strings) : null;
        Integer minutes = minuteText != null ? StringsKt.toIntOrNull(minuteText) : null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so seconds and milliseconds keep
        // the current time. "08:15" yields today at 08:15, and "x:15" yields 09:15.
        calendar.set(11, hours != null ? hours.intValue() : 9);
        calendar.set(12, minutes != null ? minutes.intValue() : 30);
        return calendar;
    }
}
