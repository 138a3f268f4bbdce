/*
 * Hosts a SpinnerDatePicker inside an AlertDialog, inflating it from a container layout and
 * routing both dialog buttons to its own onClick. Construction sets the picker's bounds, then the
 * date, then the spinners, then registers the dialog as the date-changed listener and fires
 * notifyDateChanged so the title matches the initial date. Every later date change builds a
 * Calendar and passes it to updateTitle. The OK button reports the picker's year, month and day to
 * dateSetListener. The date, title flag and custom title go into the instance-state Bundle and are
 * read back on restore.
 */
package com.tsongkha.spinnerdatepicker

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.veldario.veldario.androidui.R
import java.text.DateFormat
import java.util.Calendar

class SpinnerDatePickerDialog(
  context: Context,
  theme: Int,
  pickerStyle: Int,
  private val dateSetListener: OnDateSetListener?,
  cancelListener: OnDateCancelListener?,
  defaultDate: Calendar,
  minDate: Calendar,
  maxDate: Calendar,
  private val spinnersShown: Boolean,
  private var titleEnabled: Boolean,
  private var customTitle: String?
) : AlertDialog(context, theme), DialogInterface.OnClickListener,
    OnDateChangedListener {

  // The cancel listener passed to the constructor is not kept.
  private val dateCancelListener: OnDateCancelListener? = null
  /**
   * Assigned only in init, after setView, because it is built on the inflated container view.
   */
  private val datePicker: SpinnerDatePicker
  private val dateFormat =
    DateFormat.getDateInstance(DateFormat.LONG)

  /**
   * The listener is registered after setDate and updateSpinners, so the explicit notifyDateChanged
   * is what sends the initial date to onDateChanged.
   */
  init {
    updateTitle(defaultDate)
    setButton(
      DialogInterface.BUTTON_POSITIVE,
      context.getText(android.R.string.ok), this
    )
    setButton(
      DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this
    )
    val inflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    val view = inflater.inflate(
      R.layout.spinner_date_picker_dialog_container, null
    )
    setView(view)
    // The container layout's root must be a ViewGroup, or this cast throws ClassCastException.
    datePicker = SpinnerDatePicker(
      view as ViewGroup, pickerStyle
    )
    datePicker.minDate = minDate.timeInMillis
    datePicker.maxDate = maxDate.timeInMillis
    // Calendar.MONTH is zero-based, so the third month arrives as 2 and is passed to setDate
    // unchanged.
    val year = defaultDate[Calendar.YEAR]
    val monthOfYear = defaultDate[Calendar.MONTH]
    val dayOfMonth = defaultDate[Calendar.DAY_OF_MONTH]
    datePicker.spinnersShown = spinnersShown
    datePicker.setDate(year, monthOfYear, dayOfMonth)
    datePicker.updateSpinners()
    datePicker.onDateChangedListener = this
    datePicker.notifyDateChanged()
  }

  override fun onDateChanged(
    view: SpinnerDatePicker, year: Int, month: Int, day: Int
  ) {
    // The calendar starts at the current time and only year, month and day are overwritten; the
    // time of day does not show because the LONG date format prints no time.
    val cal = Calendar.getInstance()
    cal[Calendar.YEAR] = year
    cal[Calendar.MONTH] = month
    cal[Calendar.DAY_OF_MONTH] = day
    updateTitle(cal)
  }

  /**
   * A non-empty customTitle wins only while titleEnabled is true. A null or empty customTitle
   * falls back to the formatted date, and a disabled title becomes a single space.
   */
  fun updateTitle(date: Calendar) {
    if (titleEnabled && !customTitle.isNullOrEmpty()) {
      setTitle(customTitle)
      return
    }
    if (titleEnabled) {
      setTitle(dateFormat.format(date.time))
    } else {
      setTitle(" ")
    }
  }

  /**
   * Focus is cleared on the picker before its values are read and handed to the listener.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (which) {
      DialogInterface.BUTTON_NEGATIVE -> dateCancelListener?.apply {
        datePicker.clearFocus()
        onDateCancel(datePicker)
      }

      DialogInterface.BUTTON_POSITIVE -> dateSetListener?.apply {
        datePicker.clearFocus()
        onDateSet(
          datePicker,
          datePicker.year,
          datePicker.month,
          datePicker.dayOfMonth
        )
      }
    }
  }

  /**
   * Repeats the init sequence with saved values. A missing key reads as 0 or false from the Bundle
   * defaults, and customTitle becomes null.
   */
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    val year = savedInstanceState.getInt("year")
    val month = savedInstanceState.getInt("month")
    val day = savedInstanceState.getInt("day")
    titleEnabled = savedInstanceState.getBoolean("title_enabled")
    customTitle = savedInstanceState.getString("custom_title")
    val cal = Calendar.getInstance()
    cal[Calendar.YEAR] = year
    cal[Calendar.MONTH] = month
    cal[Calendar.DAY_OF_MONTH] = day
    updateTitle(cal)
    datePicker.spinnersShown = spinnersShown
    datePicker.setDate(year, month, day)
    datePicker.updateSpinners()
    datePicker.onDateChangedListener = this
    datePicker.notifyDateChanged()
  }

  /**
   * These keys must match the ones read in onRestoreInstanceState.
   */
  override fun onSaveInstanceState(): Bundle {
    val state = super.onSaveInstanceState()
    state.putInt("year", datePicker.year)
    state.putInt("month", datePicker.month)
    state.putInt("day", datePicker.dayOfMonth)
    state.putBoolean("title_enabled", titleEnabled)
    state.putString("custom_title", customTitle)
    return state
  }

  interface OnDateSetListener {
    fun onDateSet(
      view: SpinnerDatePicker?, year: Int, monthOfYear: Int,
      dayOfMonth: Int
    )
  }

  interface OnDateCancelListener {
    fun onDateCancel(view: SpinnerDatePicker)
  }

  companion object
}
