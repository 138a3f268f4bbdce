/*
 * Exercises the spinner date picker on Robolectric. One test opens BirthDatePicker.showDatePicker
 * with a birth date string and confirms it through the positive button. The other feeds
 * SpinnerDatePickerValueListener a day spinner that wraps from 31 to 1.
 */
package datepicker2

import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.tsongkha.spinnerdatepicker.SpinnerDatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerValueListener
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class BirthDatePickerTest {

    /**
     * Wraps the application context in the app theme for the dialog and picker views.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun confirmingTheDialogHandsTheGivenBirthDateToTheListener() {
        var picked: List<Int>? = null
        val listener = object : SpinnerDatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: SpinnerDatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // Keeps the listener's arguments exactly as they arrive, month included.
                picked = listOf(year, monthOfYear, dayOfMonth)
            }
        }

        // The date string is day, month and year separated by dots.
        BirthDatePicker.showDatePicker(context, listener, "15.03.1990")
        val dialog = ShadowDialog.getLatestDialog() as SpinnerDatePickerDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // monthOfYear is zero-based, so March arrives as 2.
        assertEquals(listOf(1990, 2, 15), picked)
    }

    @Test
    fun daySpinnerWrappingPastTheMonthEndMovesToTheNextMonth() {
        val picker = SpinnerDatePicker(FrameLayout(context), 0)
        // The picker is bounded from 1920 to 2000, so the 1990 date lies inside the range.
        picker.minDate = GregorianCalendar(1920, 0, 1).timeInMillis
        picker.maxDate = GregorianCalendar(2000, 0, 1).timeInMillis
        picker.setDate(1990, 0, 31)
        picker.updateSpinners()

        // Old value 31 and new value 1 on the day spinner is a wrap forward from January 31.
        SpinnerDatePickerValueListener(picker).onValueChange(picker.mDaySpinner, 31, 1)

        // The picker moves to the first of the next month, February as month index 1, instead of
        // staying in January.
        assertEquals(listOf(1990, 1, 1), listOf(picker.year, picker.month, picker.dayOfMonth))
    }
}
