/*
 * Turns the remote source's body-fat records into chart points, as either one point per record or
 * one average per calendar month. execute fetches the records and maps each one's date and
 * fatPercent to a ChartEntry; text that does not parse as a float becomes 0. It then branches on
 * the range string: "1y" averages only the positive values in each run of same-month entries, "7d"
 * relabels by weekday, and anything else, null included, relabels by day and month. The calendar
 * field is reused for every entry, and each loop step overwrites its time.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.tracking.cache.TrackerCache
import app.usecase.SingleUseCase
import chart.ChartEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import remote.api.RemoteRewardSource

@Suppress("MagicNumber", "NestedBlockDepth")
class FitbitBodyFatUseCase(
    private val dayOfWeekFormatter: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat,
    private val dayMonthFormatter: SimpleDateFormat,
    private val simpleDateFormatter: DateFormatHelper,
    private val fitbitRepository: RemoteRewardSource,
    private val trackingCache: TrackerCache,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<ChartEntry>>(appCoroutineDispatchers) {
    /**
     * This instance is shared by all entries and all calls. Each loop step sets its time and reads
     * MONTH back straight away.
     */
    private val calendar = Calendar.getInstance()

    /**
     * params is the range string itself; no tracker connection is looked up, so the fetch always
     * runs.
     */
    override suspend fun execute(params: String?): List<ChartEntry> {
        val chartEntryList = fitbitRepository.fetchRewardTasks("")
            .map { item ->
                ChartEntry(item.date, item.fatPercent.toFloatOrNull() ?: 0f)
            }

        val result = mutableListOf<ChartEntry>()
        when (params) {
            "1y" -> {
                var sumPoint = 0.0
                var closedPoint = 0.0
                var counter = 0
                // -1 marks that no month has been seen yet; it can never equal a Calendar month,
                // which runs from 0 to 11.
                var lastMonth = -1
                var lastDate: Date? = null
                // the first entry of a new month closes the average of the running month
                for (chartEntry in chartEntryList) {
                    val xAsDate = simpleDateFormatter.toDate(chartEntry.dateTime, null)
                    calendar.time = xAsDate
                    val xMonth = calendar[Calendar.MONTH]
                    if (lastMonth == -1) {
                        lastMonth = xMonth
                    }
                    // A month whose entries were all zero or unparsable has a counter of 0. It
                    // closes as 0.0 instead of dividing by zero.
                    if (xMonth != lastMonth) {
                        closedPoint = if (counter > 0) (sumPoint / counter.toDouble()) else 0.0
                        result.add(ChartEntry(monthFormatter.format(lastDate), closedPoint.toFloat()))
                        lastMonth = xMonth
                        sumPoint = 0.0
                        counter = 0
                        // The entry that opens the month counts towards it, too.
                        if (chartEntry.value > 0) {
                            sumPoint = chartEntry.value.toDouble()
                            counter = 1
                        }
                    } else if (chartEntry.value > 0) {
                        sumPoint += chartEntry.value.toDouble()
                        counter++
                    }
                    lastDate = xAsDate
                }
                // No later entry closes the last month, so it closes here, named after its last entry.
                val xAsDate = lastDate
                // lastDate is null only for an empty list, so a non-empty list always ends with
                // one final point, possibly 0.0.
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
        // Returns a read-only copy of the accumulated points.
        return result.toList()
    }
}
