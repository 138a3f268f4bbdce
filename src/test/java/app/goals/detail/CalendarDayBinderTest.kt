/*
 * Binds CalendarDay cells through CalendarDayBinder on Robolectric views and checks each cell's
 * background, visibility and tap callback. updatePlannedDays first gives the binder the
 * achievement map and the planned weekday string, and bind then applies them date by date. Taps
 * are collected in picked.
 */
package app.goals.detail

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ids5.ViewIds
import app.schedule.DayTextViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarDayBinderTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val picked = mutableListOf<LocalDate>()
    private val binder = CalendarDayBinder(context) { picked += it }

    /**
     * Each call makes a fresh cell holding a text view with the id the binder's holder looks up,
     * so bindings never share a view.
     */
    private fun bind(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH): DayTextViewHolder {
        val cell = FrameLayout(context).apply { addView(TextView(context).apply { id = ViewIds.exThreeDayText }) }
        return binder.create(cell).also { binder.bind(it, CalendarDay(date, owner)) }
    }

    @Test
    fun daysShowTheirRecordThePlannedWeekdaysAndReportATap() {
        val today = LocalDate.now()
        val nextWeek = today.plusDays(7)
        // Yesterday achieved; next week's weekday planned (Sunday is 0); other future days plain.
        binder.updatePlannedDays(mapOf(today.minusDays(1).toString() to true), (nextWeek.dayOfWeek.value % 7).toString())

        val achieved = bind(today.minusDays(1))
        assertNotNull(achieved.dayText.background)
        val planned = bind(nextWeek)
        assertNotNull(planned.dayText.background)
        // The day after falls on a different weekday, so it is not planned and gets no background.
        assertNull(bind(nextWeek.plusDays(1)).dayText.background)
        assertNotNull(bind(today).dayText.background) // the selected day
        // A day owned by the next month is hidden, even though it is today.
        assertEquals(android.view.View.GONE, bind(today, DayOwner.NEXT_MONTH).dayText.visibility)

        planned.view.performClick()
        assertEquals(listOf(nextWeek), picked)
    }

    @Test
    fun aDayOfTheMonthShowsInAViewThatHeldAnotherMonthsDay() {
        val cell = FrameLayout(context).apply { addView(TextView(context).apply { id = ViewIds.exThreeDayText }) }
        val holder = binder.create(cell)
        binder.bind(holder, CalendarDay(LocalDate.now(), DayOwner.NEXT_MONTH))
        binder.bind(holder, CalendarDay(LocalDate.now(), DayOwner.THIS_MONTH))
        assertEquals(android.view.View.VISIBLE, holder.dayText.visibility)
    }
}
