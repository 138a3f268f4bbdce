/*
 * Opens a spinner-style birth-date dialog limited to dates from 1 January 1920 up to the date 18
 * years before today. showDatePicker turns an optional dd.MM.yyyy string into the preselected
 * date, fills a SpinnerDatePickerDialogBuilder's fields, checks them, then constructs and shows
 * the dialog itself, handing the picked date to the caller's listener.
 */
package datepicker2;

import android.content.Context;

import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.veldario.androidui.R;

public final class BirthDatePicker {
    public static final BirthDatePicker INSTANCE;
    /**
     * Parses the dd.MM.yyyy strings passed to showDatePicker, in the default locale and system
     * time zone.
     */
    public static final DateTimeFormatter dateFormatter;

    static {
        INSTANCE = null;
        dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                .withLocale(Locale.getDefault())
                .withZone(ZoneId.systemDefault());
    }

    public static final void showDatePicker(
            Context context,
            final SpinnerDatePickerDialog.OnDateSetListener listener,
            String selectedDate) {

        // These defaults mean 1 January 1980, since GregorianCalendar counts months from zero;
        // they stay in place when selectedDate is null or fails to parse, because the catch
        // swallows the exception.
        int year = 1980;
        int month = 00;
        int day = 01;
        if (selectedDate != null) {
            try {
                TemporalAccessor temporal = dateFormatter.parse(selectedDate);
                day = temporal.get(ChronoField.DAY_OF_MONTH);
                year = temporal.get(ChronoField.YEAR);
                // The formatter's months run 1 to 12 while Calendar's run 0 to 11, so "07.03.1990"
                // gives day 7, year 1990 and month 2.
                month = temporal.get(ChronoField.MONTH_OF_YEAR) - 1;

            } catch (Exception ignored) {
            }
        }

        // The latest selectable date is 18 years before today
        var maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -18);

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context = context;
        builder.callback = listener;
        builder.titleEnabled = true;
        builder.pickerStyle = R.style.VeldarioNumberPickerStyle;
        builder.spinnersShown = true;
        builder.defaultDate = new GregorianCalendar(year, month, day);
        // Rebuilding from year, month and day drops the time of day, so the upper bound falls at
        // midnight.
        builder.maxDate = new GregorianCalendar(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
        builder.minDate = new GregorianCalendar(1920, 0, 1);
        if (builder.context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // The upper bound must be strictly later than 1 January 1920 in epoch milliseconds;
        // otherwise IllegalArgumentException is thrown and no dialog is shown.
        if (!(builder.maxDate.getTime().getTime() > builder.minDate.getTime().getTime())) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        Context dialogContext = builder.context;
        Intrinsics.checkNotNull(dialogContext);
        new SpinnerDatePickerDialog(dialogContext, 0, builder.pickerStyle, builder.callback, null, builder.defaultDate, builder.minDate, builder.maxDate,
                builder.spinnersShown, builder.titleEnabled, builder.customTitle).show();
    }

}
