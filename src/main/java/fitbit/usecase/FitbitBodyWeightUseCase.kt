/*
 * Turns the remote source's weight records into chart points, either one per record or one average
 * per calendar month. execute fetches the records via fetchChallenges and maps each date and
 * weight to a ChartEntry, with unparsable weights becoming 0. It then branches on the range
 * string: "1y" averages the positive weights in each run of same-month entries, "7d" relabels by
 * weekday, and any other value, null included, relabels by day and month.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.usecase.SingleUseCase
import chart.ChartEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import remote.api.RemoteRewardSource

class FitbitBodyWeightUseCase(
    private val dayOfWeekFormatter: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat,
    private val dayMonthFormatter: SimpleDateFormat,
    private val simpleDateFormatter: DateFormatHelper,
    private val fitbitRepository: RemoteRewardSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<ChartEntry>>(appCoroutineDispatchers) {
    /**
     * This one Calendar serves every entry and every call; each loop step sets its time and then
     * reads MONTH.
     */
    private val calendar = Calendar.getInstance()

    override suspend fun execute(params: String?): List<ChartEntry> {
        val chartEntryList = fitbitRepository.fetchChallenges("")
            .map { item -> ChartEntry(item.date, item.weight.toFloatOrNull() ?: 0f) }

        val result = mutableListOf<ChartEntry>()
        when (params) {
            "1y" -> {
                var sumPoint = 0.0
                var closedPoint: Double
                var counter = 0
                var lastMonth = -1
                // lastDate names each closed month after its latest entry and is left null only
                // when the list is empty.
                var lastDate: Date? = null
                // the first entry of a new month closes the average of the running month
                for (chartEntry in chartEntryList) {
                    val xAsDate = simpleDateFormatter.toDate(chartEntry.dateTime, null)
                    calendar.time = xAsDate

                    val xMonth = calendar[Calendar.MONTH]
                    if (lastMonth == -1) {
                        lastMonth = xMonth
                    }

                    // Months are detected as runs in list order, so a month that reappears later
                    // produces a second point.
                    if (xMonth != lastMonth) {
                        // An all-zero month closes as 0.0 instead of dividing by zero.
                        closedPoint = if (counter > 0) (sumPoint / counter.toDouble()) else 0.0
                        result.add(ChartEntry(monthFormatter.format(lastDate), closedPoint.toFloat()))
                        lastMonth = xMonth
                        sumPoint = 0.0
                        counter = 0
                    }
                    // This check runs after any month switch, so the entry that opens a new month
                    // is counted through this same path. Example: 70.0, 0 and 72.0 average to
                    // 142.0 / 2 = 71.0, because the zero is skipped.
                    if (chartEntry.value > 0) {
                        sumPoint += chartEntry.value.toDouble()
                        counter++
                    }
                    lastDate = xAsDate
                }
                // No later entry closes the last month, so it closes here, named after its last entry.
                val xAsDate = lastDate
                // Any non-empty list yields a closing point here, even if every weight in the last
                // month was zero.
                if (xAsDate != null) {
                    closedPoint = if (counter > 0) (sumPoint / counter.toDouble()) else 0.0
                    result.add(ChartEntry(monthFormatter.format(xAsDate), closedPoint.toFloat()))
                }
            }
            "7d" -> {
                result.addAll(
                    chartEntryList.map { input ->
                        ChartEntry(dayOfWeekFormatter.format(simpleDateFormatter.toDate(input.dateTime, null)), input.value)
                    }
                )
            }
            else -> {
                result.addAll(
                    chartEntryList.map { input ->
                        ChartEntry(dayMonthFormatter.format(simpleDateFormatter.toDate(input.dateTime, null)), input.value)
                    }
                )
            }
        }
        // Returns a read-only copy of the built list.
        return result.toList()
    }
}
