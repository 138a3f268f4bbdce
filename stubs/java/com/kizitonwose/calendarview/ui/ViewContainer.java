// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds one day or month-header view; binders subclass it to keep the child views they look up. */
public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}
