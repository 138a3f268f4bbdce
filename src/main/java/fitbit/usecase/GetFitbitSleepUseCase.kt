/*
 * Builds stacked bar chart entries of deep, REM and light sleep in hours from the sleep logs of a
 * checkup fetched from the remote source. Logs are grouped by dateOfSleep and flattened back into
 * one list, so logs sharing a date sit together, ordered by each date's first appearance. For
 * "1y", runs of consecutive logs in the same calendar month are averaged into one entry per month;
 * any other parameter gives one entry per log. The returned entries follow the order of that
 * flattened list.
 */
package fitbit.usecase

import app.datetime.DateFormatHelper
import app.usecase.SingleUseCase
import chart.StackedBarChartEntry
import chart.StackedBarChartValue
import app.coroutines.AppCoroutineDispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import remote.api.RemoteRewardSource

class GetFitbitSleepUseCase(
    private val dayOfWeekFormatter: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat,
    private val dayMonthFormatter: SimpleDateFormat,
    private val simpleDateFormatter: DateFormatHelper,
    private val fitbitRepository: RemoteRewardSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<StackedBarChartEntry>>(
    appCoroutineDispatchers
) {


    override suspend fun execute(parameter: String?): List<StackedBarChartEntry> {
        val fitbitSleep = fitbitRepository.fetchCheckup("").sleep
        val sleepPerDate = fitbitSleep.groupBy { it.dateOfSleep }
        // reduce throws on an empty map, so the checkup must hold at least one sleep log.
        // A checkup without any gives an empty chart before reduce is reached.
        if (sleepPerDate.isEmpty()) return emptyList()
        // Concatenates the groups in groupBy's order of first appearance, so logs for the same
        // date become adjacent.
        val sleepList = sleepPerDate.values.reduce { acc, fitbitSleepLogs ->
            acc.plus(fitbitSleepLogs)
        }
        val finalList = mutableListOf<StackedBarChartEntry>()
        // Months are detected only by a change from the previous log's month, so each run of
        // consecutive same-month logs forms one entry.
        if (parameter == "1y") {
            var sumDeep = 0.0
            var sumLight = 0.0
            var sumRem = 0.0
            var nodes = 0
            var currMonth = -1
            var lastDate: Date? = null
            // Closes the running month under the given date, the date of its last log.
            fun closeMonth(date: Date?) {
                val values = mutableListOf<StackedBarChartValue>()
                // The average divides by nodes, not by the number of logs. Example: two logs with
                // 90 and 120 deep minutes give 210 / 2 = 105 minutes, which is 1.75 hours.
                values.add(StackedBarChartValue("Deep", ((sumDeep / nodes.toDouble()) / 60.0).toFloat()))
                values.add(StackedBarChartValue("Rem", ((sumRem / nodes.toDouble()) / 60.0).toFloat()))
                values.add(StackedBarChartValue("Light", ((sumLight / nodes.toDouble()) / 60.0).toFloat()))
                val dateStr = monthFormatter.format(date)
                val currIterationData = StackedBarChartEntry(dateStr, values)
                finalList.add(0, currIterationData)
            }
            sleepList.forEach {
                val date = simpleDateFormatter.toDate(it.dateOfSleep, null)
                val cal = Calendar.getInstance()
                cal.time = date
                val month = cal.get(Calendar.MONTH)
                // The first log seeds currMonth, so it does not close an empty month.
                if (currMonth == -1) {
                    currMonth = month
                }
                if (month != currMonth) {
                    closeMonth(lastDate)
                    currMonth = month
                    sumDeep = 0.0
                    sumLight = 0.0
                    sumRem = 0.0
                    nodes = 0
                }
                // After the reset above, this always holds.
                if (month == currMonth) {
                    val deep = it.levels.summary.deep
                    val light = it.levels.summary.light
                    val rem = it.levels.summary.rem
                    sumDeep += deep?.minutes ?: 0.0
                    sumLight += light?.minutes ?: 0.0
                    sumRem += rem?.minutes ?: 0.0
                    // Only logs with at least one stage summary count toward the divisor, although
                    // their minutes are added either way.
                    if ((deep != null) || (light != null) || (rem != null)) {
                        nodes++
                    }
                }
                // lastDate trails one log behind at the month check, so closeMonth receives the
                // last date of the month it closes; because sleepList is non-empty, lastDate is
                // non-null at the final close.
                lastDate = date
            }
            // No later log closes the last month, so it closes here.
            closeMonth(lastDate)
        } else {
            // "1m" labels entries by day and month; any other value, null included, labels them by
            // day of week.
            val currentFormatter = if (parameter == "1m") dayMonthFormatter else dayOfWeekFormatter
            sleepList.forEach {
                val values = mutableListOf<StackedBarChartValue>()
                val date = simpleDateFormatter.toDate(it.dateOfSleep, null)
                val levels = it.levels.summary
                val deep = levels.deep
                val light = levels.rem
                val rem = levels.light
                // Each stage is converted from minutes to hours, and a missing stage counts as 0.
                values.add(StackedBarChartValue("Deep", ((deep?.minutes ?: 0.0) / 60.0).toFloat()))
                values.add(StackedBarChartValue("Rem", ((light?.minutes ?: 0.0) / 60.0).toFloat()))
                values.add(StackedBarChartValue("Light", ((rem?.minutes ?: 0.0) / 60.0).toFloat()))
                val dayStr = currentFormatter.format(date)
                val currIterationData = StackedBarChartEntry(dayStr, values)
                finalList.add(0, currIterationData)
            }
        }
        // Entries were inserted at the front, so reversing restores the order of sleepList.
        return finalList.reversed()
    }
}
