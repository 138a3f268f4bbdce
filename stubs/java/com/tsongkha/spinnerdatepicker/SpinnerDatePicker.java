// Stand-in for spinnerdatepicker's SpinnerDatePicker (com.tsongkha.spinnerdatepicker), written from the project's callers.
package com.tsongkha.spinnerdatepicker;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Day, month and year spinners, added to the given root. The date stays between minDate and
 * maxDate; month is zero-based. pickerStyle (a style resource, or 0) themes the spinners.
 */
public class SpinnerDatePicker extends FrameLayout {
    public final NumberPicker mDaySpinner;
    public final NumberPicker mMonthSpinner;
    public final NumberPicker mYearSpinner;
    public final EditText mDaySpinnerInput;
    public final EditText mMonthSpinnerInput;
    public final EditText mYearSpinnerInput;
    public final Calendar mCurrentDate = Calendar.getInstance();
    public final Calendar mTempDate = Calendar.getInstance();
    public OnDateChangedListener onDateChangedListener;

    private final LinearLayout spinners;
    private final String[] monthNames = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    public SpinnerDatePicker(ViewGroup root, int pickerStyle) {
        super(root.getContext());
        spinners = new LinearLayout(
                pickerStyle == 0 ? getContext() : new ContextThemeWrapper(getContext(), pickerStyle));
        spinners.setOrientation(LinearLayout.HORIZONTAL);
        addView(spinners, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The spinners always come in day, month, year order here, whereas the library orders them
        // by the locale's date format.
        mDaySpinner = addSpinner();
        mMonthSpinner = addSpinner();
        mYearSpinner = addSpinner();
        mDaySpinnerInput = inputOf(mDaySpinner);
        mMonthSpinnerInput = inputOf(mMonthSpinner);
        mYearSpinnerInput = inputOf(mYearSpinner);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private NumberPicker addSpinner() {
        NumberPicker spinner = new NumberPicker(spinners.getContext());
        spinner.setOnValueChangedListener(new SpinnerDatePickerValueListener(this));
        spinners.addView(spinner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return spinner;
    }

    private static EditText inputOf(NumberPicker spinner) {
        for (int i = 0; i < spinner.getChildCount(); i++) {
            View child = spinner.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public long getMinDate() {
        return min.getTimeInMillis();
    }

    /**
     * This only stores the bound. The library's setMinDate also moves a current date that falls
     * before the new minimum up to it and redraws the spinners, and its setMaxDate does the same
     * for the maximum; here that happens only through setDate and updateSpinners.
     */
    public void setMinDate(long minDate) {
        min.setTimeInMillis(minDate);
    }

    public long getMaxDate() {
        return max.getTimeInMillis();
    }

    public void setMaxDate(long maxDate) {
        max.setTimeInMillis(maxDate);
    }

    public boolean getSpinnersShown() {
        return spinners.getVisibility() == VISIBLE;
    }

    public void setSpinnersShown(boolean shown) {
        spinners.setVisibility(shown ? VISIBLE : GONE);
    }

    public int getYear() {
        return mCurrentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return mCurrentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrentDate.get(Calendar.DAY_OF_MONTH);
    }

    /** Sets the date, kept between minDate and maxDate. */
    public void setDate(int year, int month, int dayOfMonth) {
        mCurrentDate.set(year, month, dayOfMonth);
        if (mCurrentDate.before(min)) {
            mCurrentDate.setTimeInMillis(min.getTimeInMillis());
        } else if (mCurrentDate.after(max)) {
            mCurrentDate.setTimeInMillis(max.getTimeInMillis());
        }
    }

    /** Shows the date on the spinners, offering only values that stay between minDate and maxDate. */
    public void updateSpinners() {
        boolean minYear = getYear() == min.get(Calendar.YEAR);
        boolean maxYear = getYear() == max.get(Calendar.YEAR);
        boolean minMonth = minYear && getMonth() == min.get(Calendar.MONTH);
        boolean maxMonth = maxYear && getMonth() == max.get(Calendar.MONTH);

        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(mDaySpinner, firstDay, lastDay, null);
        mDaySpinner.setWrapSelectorWheel(!minMonth && !maxMonth);

        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        setRange(mMonthSpinner, firstMonth, lastMonth, Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));
        mMonthSpinner.setWrapSelectorWheel(!minYear && !maxYear);

        setRange(mYearSpinner, min.get(Calendar.YEAR), max.get(Calendar.YEAR), null);
        mYearSpinner.setWrapSelectorWheel(false);

        mDaySpinner.setValue(getDayOfMonth());
        mMonthSpinner.setValue(getMonth());
        mYearSpinner.setValue(getYear());
    }

    private static void setRange(NumberPicker spinner, int first, int last, String[] names) {
        spinner.setDisplayedValues(null);
        spinner.setMinValue(first);
        spinner.setMaxValue(last);
        spinner.setDisplayedValues(names);
    }

    /** Tells the listener the current date. */
    public void notifyDateChanged() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }
}
