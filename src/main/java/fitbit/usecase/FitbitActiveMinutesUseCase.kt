/*
 * Builds chart points for one tracker connection from the repository's daily counts over a
 * trailing window, as either one point per day or one averaged point per month. execute looks up
 * the connection in the cache and returns an empty list when there is none. It then fetches the
 * items and maps each to a ChartEntry holding its local day and its count. Finally it shapes them
 * by Params.range: "1y" folds consecutive same-month entries into an integer average, "7d"
 * relabels each day by weekday, and any other range relabels by day and month.
 */
package fitbit.usecase

import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import dates.DateRange
import app.tracking.cache.TrackerCache
import app.usecase.SingleUseCase
import chart.ChartEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("MagicNumber", "NestedBlockDepth")
class FitbitActiveMinutesUseCase(
    private val activityRepository: ContestRepository,
    private val dayOfWeekFormatter: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat,
    private val dayMonthFormatter: SimpleDateFormat,
    private val simpleDateFormatter: DateFormatHelper,
    private val trackerCache: TrackerCache,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<FitbitActiveMinutesUseCase.Params, List<ChartEntry>>(appCoroutineDispatchers) {

    /**
     * params must be non-null, because the !! throws before any lookup or fetch. The current time
     * is read once, so both ends of the 360-day window (360 × 86,400,000 ms) come from the same
     * instant.
     */
    override suspend fun execute(params: Params?): List<ChartEntry> {
        val currentTimeMillis = System.currentTimeMillis()
        // A null connection from the cache ends the call with an empty chart before the repository
        // is asked for anything.
        val trackingConnection = trackerCache.requestTrackerConnection(params!!.trackerConnectionId) ?: return emptyList()
        // last 360 days
        val dateRange = DateRange(currentTimeMillis - 31104000000L, currentTimeMillis)
        // Each item becomes an entry whose x is its localDay string and whose y is its count as a
        // float. The loop below parses those strings back into dates.
        val chartEntryList = activityRepository.fetchMessagesPage(
            dateRange,
            4,
            trackingConnection,
            true
        ).map { item ->
            ChartEntry(item.localDay, item.count.toFloat())
        }

        val result = mutableListOf<ChartEntry>()
        when (params.range) {
            "1y" -> {
                var sumPoint = 0
                var closedPoint: Int
                var counter = 0
                // -1 means no month has been seen yet. Calendar months run from 0 to 11, so this
                // value cannot clash with a real month.
                var lastMonth = -1
                var lastDate: Date? = null
                // the first entry of a new month closes the average of the running month
                for (chartEntry in chartEntryList) {
                    val xAsDate = simpleDateFormatter.toDate(chartEntry.dateTime, null)
                    // A fresh Calendar is created for each entry, so no calendar state is shared
                    // between entries or between calls.
                    val calendar = Calendar.getInstance()
                    calendar.time = xAsDate
                    val xMonth = calendar[Calendar.MONTH]
                    if (lastMonth == -1) {
                        lastMonth = xMonth
                    }
                    // Buckets are runs of consecutive entries in one calendar month, so the order
                    // of the list decides the grouping. counter is at least 1 here, because the
                    // previous entry incremented it.
                    if (xMonth != lastMonth) {
                        // Integer division truncates: counts of 10 and 15 give 25 / 2 = 12.
                        closedPoint = sumPoint / counter
                        // The closed month is labelled with the date of its last entry, not with
                        // the entry that has just arrived.
                        result.add(ChartEntry(monthFormatter.format(lastDate), closedPoint.toFloat()))
                        lastMonth = xMonth
                        sumPoint = 0
                        counter = 0
                    }
                    // The value is truncated to Int before it is summed, so a value of 7.9 adds 7.
                    sumPoint += chartEntry.value.toInt()
                    counter++
                    lastDate = xAsDate
                }
                // No later entry closes the last month, so it closes here, named after its last entry.
                val xAsDate = lastDate
                // counter is 0 only when the list was empty, in which case "1y" yields no points
                // at all.
                if (counter > 0) {
                    closedPoint = sumPoint / counter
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
        // Returns a read-only copy instead of the mutable builder.
        return result.toList()
    }

    /**
     * range selects the branch in execute; a null or unrecognised range falls through to the
     * day-month labels.
     */
    data class Params(
        val range: String?,
        val activitySourceTypeId: Int,
        val trackerConnectionId: String?
    )
}
