// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

/** Makes the container of a day view once, then binds a day to it each time the day is shown. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
