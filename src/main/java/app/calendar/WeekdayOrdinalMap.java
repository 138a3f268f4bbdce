/*
 * Maps each WeekDay constant, by ordinal, to a 1-based position that matches java.util.Calendar's
 * DAY_OF_WEEK numbers.
 */
package app.calendar;

public final class WeekdayOrdinalMap {
    // Position of each weekday in a week counted from Sunday = 1.
    public static final int[] WEEKDAY_POSITIONS = new int[WeekDay.values().length];

    static {
        // A WeekDay constant outside these seven would keep the array's default value of 0.
        WEEKDAY_POSITIONS[WeekDay.SUNDAY.ordinal()] = 1;
        WEEKDAY_POSITIONS[WeekDay.MONDAY.ordinal()] = 2;
        WEEKDAY_POSITIONS[WeekDay.TUESDAY.ordinal()] = 3;
        WEEKDAY_POSITIONS[WeekDay.WEDNESDAY.ordinal()] = 4;
        WEEKDAY_POSITIONS[WeekDay.THURSDAY.ordinal()] = 5;
        WEEKDAY_POSITIONS[WeekDay.FRIDAY.ordinal()] = 6;
        WEEKDAY_POSITIONS[WeekDay.SATURDAY.ordinal()] = 7;
    }
}
