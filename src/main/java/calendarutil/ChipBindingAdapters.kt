package calendarutil

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** The calendar pages' week helpers. */
object ChipBindingAdapters {

    /** The seven days of the week in the default locale's order, its first day of the week first. */
    @JvmStatic
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        return Array(7) { firstDay.plus(it.toLong()) }
    }
}
