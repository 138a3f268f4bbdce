/*
 * Applies a change from one of the picker's day, month or year NumberPickers to the picker's date.
 * It first clears focus from whichever spinner text input the input method is active on and hides
 * the keyboard. It then copies mCurrentDate into mTempDate, adjusts that copy and writes it back
 * through setDate, updateSpinners and notifyDateChanged in that order.
 */
package com.tsongkha.spinnerdatepicker

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class SpinnerDatePickerValueListener(
  private val picker: SpinnerDatePicker
) : NumberPicker.OnValueChangeListener {

  override fun onValueChange(
    spinner: NumberPicker, oldVal: Int, newVal: Int
  ) {
    // take keyboard focus away from the focused input and hide the keyboard
    with((picker.context.getSystemService(
      Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager)) {
      when {
        isActive(picker.mYearSpinnerInput) -> picker.mYearSpinnerInput!!.clearFocus().also {
          hideSoftInputFromWindow(picker.windowToken, 0)
        }

        isActive(picker.mMonthSpinnerInput) -> picker.mMonthSpinnerInput!!.clearFocus().also {
          hideSoftInputFromWindow(picker.windowToken, 0)
        }

        isActive(picker.mDaySpinnerInput) -> picker.mDaySpinnerInput!!.clearFocus().also {
          hideSoftInputFromWindow(picker.windowToken, 0)
        }
      }
    }

    // mTempDate is reused as scratch and reset from mCurrentDate each time, so the change applies
    // to the committed date.
    val calendar = picker.mTempDate!!
    calendar.timeInMillis = picker.mCurrentDate!!.timeInMillis

    when (spinner) {
      picker.mDaySpinner -> {
        val max = calendar.getActualMaximum(DAY_OF_MONTH)
        // In a 31-day month, a move from 31 to 1 adds one day and lands on the next month's first
        // day, rather than subtracting 30. Calendar.add carries the change into month and year.
        if (oldVal == max && newVal == 1) {
          calendar.add(DAY_OF_MONTH, 1)
        } else if (oldVal == 1 && newVal == max) {
          calendar.add(DAY_OF_MONTH, -1)
        } else {
          calendar.add(DAY_OF_MONTH, newVal - oldVal)
        }
      }

      // A move from 11 to 0 wraps from the last month to the first and adds one month, which also
      // advances the year.
      picker.mMonthSpinner -> if (oldVal == 11 && newVal == 0) {
        calendar.add(MONTH, 1)
      } else if (oldVal == 0 && newVal == 11) {
        calendar.add(MONTH, -1)
      } else {
        calendar.add(MONTH, newVal - oldVal)
      }

      // The year is set directly, not added. With a lenient Calendar, day 29 of month 1 set to a
      // non-leap year resolves to the first day of month 2.
      picker.mYearSpinner -> calendar[YEAR] = newVal
      else -> throw IllegalArgumentException()
    }

    // now set the date to the adjusted one
    picker.setDate(
      calendar[YEAR], calendar[MONTH],
      calendar[DAY_OF_MONTH]
    )
    picker.updateSpinners()
    picker.notifyDateChanged()
  }
}
