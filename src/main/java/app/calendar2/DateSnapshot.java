/*
 * Holds an immutable month, day and year, converts them to a Calendar, orders two such values and
 * gives value equality. toCalendar starts from the current instant in the default locale and
 * overwrites only year, month and day, so the time of day is whatever the clock showed. The month
 * goes to Calendar.MONTH unchanged, so it is read there as zero-based.
 */
package app.calendar2;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a snapshot of a specific date.
 *
 */
public final class DateSnapshot {

    public final int month;
    public final int day;
    public final int year;

    public DateSnapshot(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    public final Calendar toCalendar() {
        int month = this.month;
        int day = this.day;
        int year = this.year;
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(calendar, "this");
        Calendar it = calendar;
        it.set(Calendar.YEAR, year);
        it.set(Calendar.MONTH, month);
        it.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    public final int compareDates(DateSnapshot other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Orders by year, then month, then day: 0 when all three match, -1 when this is earlier, 1
        // otherwise. For example, month 3 day 9 year 10 against month 4 day 1 year 10 gives -1,
        // because the years tie and 3 < 4.
        return (this.month == other.month && this.year == other.year && day == other.day) ? 0 : year < other.year ? -1 : ((year == other.year && month < other.month) ? -1 : ((year == other.year && month == other.month && day < other.day) ? -1 : 1));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DateSnapshot) {
                DateSnapshot dateSnapshot = (DateSnapshot) other;
                if ((this.month == dateSnapshot.month ? 1 : 0) != 0 && (day == dateSnapshot.day ? 1 : 0) != 0 && (year == dateSnapshot.year ? 1 : 0) != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. Month 1, day 2, year 3 hashes to (31 + 2) * 31 + 3
        // = 1026.
        return (month * 31 + day) * 31 + year;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateSnapshot(month=");
        sb.append(month);
        sb.append(", day=");
        sb.append(day);
        sb.append(", year=");
        sb.append(year);
        sb.append(")");
        return sb.toString();
    }
}
