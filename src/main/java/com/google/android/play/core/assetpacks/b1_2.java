package com.google.android.play.core.assetpacks;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.calendar2.MonthSnapshot;

import com.afollestad.materialdialogs.datetime.utils.DateTimeExtKt;
import com.veldario.core.ui.util.DialogUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * The app's small static helpers that the release build merged into this one class under a
 * library's package: colour and string lookups, dp to px, the date picker's Calendar helpers,
 * the time picker checks of material-dialogs' datetime module and a timer text.
 * Each member belongs to a different helper; the callers keep the merged name.
 */
public final class b1_2 {

    private b1_2() {
    }

    /** Calendar.snapshotMonth(): the month and year of the calendar. */
    public static MonthSnapshot C(Calendar calendar) {
        return new MonthSnapshot(o(calendar), l(calendar));
    }

    /** TimePicker.toCalendar(): today at the picker's hour and minute. */
    public static Calendar D(TimePicker timePicker) {
        return DateTimeExtKt.toCalendar(timePicker);
    }

    /** Calendar.decrementMonth(): a copy set to the last day of the previous month. */
    public static Calendar c(Calendar calendar) {
        Calendar copy = (Calendar) calendar.clone();
        copy.add(Calendar.MONTH, -1);
        y(copy, copy.getActualMaximum(Calendar.DAY_OF_MONTH));
        return copy;
    }

    /** Calendar.incrementMonth(): a copy set to the first day of the next month. */
    public static Calendar p(Calendar calendar) {
        Calendar copy = (Calendar) calendar.clone();
        copy.add(Calendar.MONTH, 1);
        y(copy, 1);
        return copy;
    }

    /** Calendar.year */
    public static int l(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /** Calendar.month */
    public static int o(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    /** Calendar.dayOfMonth = day */
    public static void y(Calendar calendar, int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /** Dialog.color(res): a colour resource read through the dialog's context. */
    public static int g(Dialog dialog, int colorRes) {
        return ContextCompat.getColor(dialog.getContext(), colorRes);
    }

    /** Context.getColorCompat(res) */
    public static int h(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Float.dpToPx(): dp to whole pixels at the display's density. */
    public static int j(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Int.dpToPx() */
    public static int k(int dp) {
        return j((float) dp);
    }

    /** Dialog.string(res): a string resource read through the dialog's context. */
    public static String n(Dialog dialog, int stringRes) {
        return dialog.getContext().getString(stringRes);
    }

    /** TimePicker.isFutureTime() */
    public static boolean r(TimePicker timePicker) {
        return DateTimeExtKt.isFutureTime(timePicker);
    }

    /** Milliseconds as the timer's "mm:ss" text. */
    public static String w(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Fragment.hideKeyboard(): closes the soft keyboard over the fragment's view. */
    public static void z(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            DialogUtils.hideKeyboard(view);
        }
    }
}
