package calendarutils

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** The seven days of the week, starting on the first day of the week of the default locale. */
fun daysOfWeek(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    return Array(7) { firstDayOfWeek.plus(it.toLong()) }
}
