// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (com.tsongkha.spinnerdatepicker), written from the project's callers.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/** The settings a SpinnerDatePickerDialog is made from; the caller fills them in. */
public class SpinnerDatePickerDialogBuilder {
    public Context context;
    public SpinnerDatePickerDialog.OnDateSetListener callback;
    public boolean spinnersShown;
    public boolean titleEnabled;
    public String customTitle;
    public int pickerStyle;
    public Calendar defaultDate;
    public Calendar minDate;
    public Calendar maxDate;
}
