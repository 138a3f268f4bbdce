// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/** One cell of a month's grid: its date, and which month it belongs to. */
public final class CalendarDay {
    public final LocalDate date;
    public final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }
}
