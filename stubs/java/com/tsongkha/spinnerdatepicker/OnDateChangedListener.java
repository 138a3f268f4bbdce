// Stand-in for spinnerdatepicker's OnDateChangedListener (com.tsongkha.spinnerdatepicker), written from the project's callers.
package com.tsongkha.spinnerdatepicker;

/** Told each time a SpinnerDatePicker's date changes; month is zero-based. */
public interface OnDateChangedListener {
    void onDateChanged(SpinnerDatePicker view, int year, int month, int day);
}
