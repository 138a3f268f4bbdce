/*
 * Builds the 49-cell list for a month grid and reports the selection and navigation state through
 * the constructor callbacks. selectDate stores the selection, tells listeners about in-range
 * picks, and then calls setMonth and updateMonth in that order. updateMonth reads monthInfo,
 * selectedDate and selectedCalendar with !!, so it throws if it runs before a selection and a
 * setMonth call.
 */
package datepicker

import androidx.lifecycle.j0_2
import com.afollestad.date.data.MonthItem
import com.google.android.play.core.assetpacks.b1_2
import app.calendar2.DateSnapshot
import app.calendar2.MonthSnapshot
import app.util4.AppUtils
import app.calendar.c_2
import java.util.ArrayList
import java.util.Calendar

class MonthController(
    private val vibrator: SelectionVibrator,
    private val dateBounds: DateBounds,
    private val onDateChanged: (current: Calendar, selected: Calendar) -> Unit,
    private val onMonthItemsChanged: (items: List<MonthItem>) -> Unit,
    private val onPreviousEnabledChanged: (enabled: Boolean) -> Unit,
    private val onNextEnabledChanged: (enabled: Boolean) -> Unit,
    private val onReset: () -> Unit,
    private val getNow: () -> Calendar = { Calendar.getInstance() }
) {

    private var currentMonth: MonthSnapshot? = null
    private var monthInfo: c_2? = null
    private var selectedDate: DateSnapshot? = null
    private var selectedCalendar: Calendar? = null

    private val listeners = ArrayList<(current: Calendar, selected: Calendar) -> Unit>()

    internal fun updateMonth(currentCalendar: Calendar) {
        onDateChanged(currentCalendar, selectedCalendar!!)

        val itemList = ArrayList<MonthItem>()
        val monthInfo = monthInfo!!
        val selectedDate = selectedDate!!
        val currentDate = b1_2.C(monthInfo.d)

        val weekDays = monthInfo.c
        val firstDayOfWeek = monthInfo.b

        itemList.addAll(weekDays.map { MonthItem.b_2(it) })

        // Leading cells are the weekDays entries that come before firstDayOfWeek. If three entries
        // come before it, a 31-day month has 7 headers + 3 + 31 = 41 items before padding.
        val daysFromPreviousMonth = weekDays.takeWhile { it != firstDayOfWeek }
        itemList.addAll(daysFromPreviousMonth.map {
            MonthItem.DayOfMonth(it, currentDate)
        })
        // days in the displayed month, read through its property delegate
        val daysInMonth = (monthInfo.a.c(monthInfo, c_2.e[0]) as Number).toInt()
        for (i in 1..daysInMonth) {
            b1_2.y(monthInfo.d, i)
            val weekDay = AppUtils.dayOfWeekOf(monthInfo.d.get(Calendar.DAY_OF_WEEK))
            // A cell is marked selected only when the DateSnapshot built for this day equals the
            // stored selection.
            val isSelected = selectedDate == DateSnapshot(b1_2.l(monthInfo.d), i, b1_2.o(monthInfo.d))
            itemList.add(MonthItem.DayOfMonth(weekDay, currentDate, i, isSelected))
        }
        if (itemList.size < 49) {
            val weekStart = AppUtils.nextDayOfWeek(weekDays.last())
            val nextMonthItems = AppUtils.daysStartingFrom(
                AppUtils.nextDayOfWeek((itemList.last() as MonthItem.DayOfMonth).a)
            )
            itemList.addAll(nextMonthItems.takeWhile { it != weekStart }.map {
                MonthItem.DayOfMonth(it, currentDate)
            })
        }
        // Each pass adds seven placeholder cells with day -1. The total reaches exactly 49 only if
        // the count is already a multiple of 7; otherwise it overshoots and the check below throws
        // IllegalStateException.
        while (itemList.size < 49) {
            itemList += weekDays.map {
                MonthItem.DayOfMonth(it, currentDate, -1)
            }
        }
        check(itemList.size == 49) { "${itemList.size} must equal 49" }

        onMonthItemsChanged(itemList)

        // A direction is enabled when it has no bound set, or when a date derived from
        // currentCalendar does not pass that bound.
        onPreviousEnabledChanged(
            dateBounds.minDate == null || !dateBounds.isBeforeMin(j0_2.k(b1_2.c(currentCalendar)))
        )
        onNextEnabledChanged(
            dateBounds.maxDate == null || !dateBounds.isAfterMax(j0_2.k(b1_2.p(currentCalendar)))
        )
    }

    internal fun selectDate(calendar: Calendar, selected: Boolean) {
        // The first selection has no earlier calendar, so the current time from getNow is passed
        // to listeners as the previous value.
        val previousSelected = this.selectedCalendar ?: getNow()
        isSelectionMade = true
        this.selectedDate = j0_2.k(calendar)
        this.selectedCalendar = this.selectedDate!!.toCalendar()
        if (selected &&
            listeners.isNotEmpty()
        ) {
            // Listeners get a clone, so they cannot change the caller's calendar, and they are not
            // called for dates outside the bounds.
            val selectedCal = calendar.clone() as Calendar
            val selectedDate = j0_2.k(selectedCal)
            if (!dateBounds.isBeforeMin(selectedDate) &&
                !dateBounds.isAfterMax(selectedDate)
            ) {
                val selection = selectedCal
                listeners.forEach { it(previousSelected, selection) }
            }
        }
        // These calls come after the selection fields are set because updateMonth dereferences
        // them.
        setMonth(calendar)
        updateMonth(calendar)
    }

    fun setMonth(month: Calendar) {
        currentMonth = b1_2.C(month)
        monthInfo = c_2(month)
    }

    // Set to true by selectDate and never reset by this class.
    internal var isSelectionMade: Boolean = false
}
