// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview.model;

/** Which month a day shown in a month's grid belongs to. */
public enum DayOwner {
    /** A day of the month before, filling the first week. */
    PREVIOUS_MONTH,
    /** A day of the month shown. */
    THIS_MONTH,
    /** A day of the month after, filling the last week. */
    NEXT_MONTH
}
