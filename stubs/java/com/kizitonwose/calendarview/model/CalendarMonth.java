// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;

/** The month that a page of the calendar shows. */
public final class CalendarMonth {
    public final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }
}
