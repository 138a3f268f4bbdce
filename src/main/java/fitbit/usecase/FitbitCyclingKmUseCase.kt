/*
 * Builds cycling chart points for one tracker connection from the repository's daily counts over a
 * trailing 360-day window. execute resolves the connection through the cache and yields an empty
 * chart when none is found. It then fetches items with argument 3 and maps each to a ChartEntry of
 * local day and count. The range in Params then decides the output: "1y" gives integer monthly
 * averages over consecutive same-month entries, "7d" gives one weekday-labelled point per entry,
 * and any other range gives one day-month-labelled point per entry.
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
class FitbitCyclingKmUseCase(
    private val dayOfWeekFormatter: SimpleDateFormat,
    private val monthFormatter: SimpleDateFormat,
    private val dayMonthFormatter: SimpleDateFormat,
    private val simpleDateFormatter: DateFormatHelper,
    private val trackerCache: TrackerCache,
    private val activityRepository: ContestRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<FitbitCyclingKmUseCase.Params, List<ChartEntry>>(appCoroutineDispatchers) {

    /**
     * params must not be null, because the !! throws immediately. The single time reading fixes
     * both ends of the window: now and now minus 31,104,000,000 ms.
     */
    override suspend fun execute(params: Params?): List<ChartEntry> {
        val currentTimeMillis = System.currentTimeMillis()
        // Without a cached connection the method returns before any repository call.
        val trackingConnection = trackerCache.requestTrackerConnection(params!!.trackerConnectionId) ?: return emptyList()
        // last 360 days
        val dateRange = DateRange(currentTimeMillis - 31104000000L, currentTimeMillis)
        // Each item's localDay string becomes the x value and its count the y value; the "1y" loop
        // parses these strings back into dates.
        val chartEntryList = activityRepository.fetchMessagesPage(
            dateRange,
            3,
            trackingConnection,
            true
        ).map { item -> ChartEntry(item.localDay, item.count.toFloat()) }

        val result = mutableListOf<ChartEntry>()
        when (params.range) {
            "1y" -> {
                var sumPoint = 0
                var closedPoint: Int
                var counter = 0
                // -1 cannot equal a Calendar month (0 to 11), so it signals that the first entry
                // has not been read yet.
                var lastMonth = -1
                var lastDate: Date? = null
                // the first entry of a new month closes the average of the running month
                for (chartEntry in chartEntryList) {
                    val xAsDate = simpleDateFormatter.toDate(chartEntry.dateTime, null)
                    // Each entry gets its own Calendar, so there is no calendar state across
                    // entries or calls.
                    val calendar = Calendar.getInstance()
                    calendar.time = xAsDate
                    val xMonth = calendar[Calendar.MONTH]
                    if (lastMonth == -1) {
                        lastMonth = xMonth
                    }
                    // A change of month between neighbouring entries closes the previous run;
                    // counter is at least 1 here, since every entry so far incremented it.
                    if (xMonth != lastMonth) {
                        // Integer arithmetic throughout: values 3, 4 and 4 sum to 11 and average
                        // to 11 / 3 = 3.
                        closedPoint = sumPoint / counter
                        result.add(ChartEntry(monthFormatter.format(lastDate), closedPoint.toFloat()))
                        lastMonth = xMonth
                        sumPoint = 0
                        counter = 0
                    }
                    // toInt drops the fraction before summing, so 2.6 contributes 2.
                    sumPoint += chartEntry.value.toInt()
                    counter++
                    lastDate = xAsDate
                }
                // No later entry closes the last month, so it closes here, named after its last entry.
                val xAsDate = lastDate
                // counter is zero only for an empty list, and then "1y" returns no points.
                if (counter > 0) {
                    closedPoint = sumPoint / counter
                    result.add(ChartEntry(monthFormatter.format(xAsDate), closedPoint.toFloat()))
                }
            }
            "7d" ->
                result.addAll(
                    chartEntryList.map { input ->
                        ChartEntry(dayOfWeekFormatter.format(simpleDateFormatter.toDate(input.dateTime, null)), input.value)
                    }
                )
            else -> {
                result.addAll(
                    chartEntryList.map { input ->
                        ChartEntry(dayMonthFormatter.format(simpleDateFormatter.toDate(input.dateTime, null)), input.value)
                    }
                )
            }
        }
        // Returns a read-only copy, not the mutable list.
        return result.toList()
    }

    /**
     * range picks the shaping branch in execute; trackerConnectionId is handed to the cache
     * lookup.
     */
    data class Params(
        val range: String?,
        val activitySourceTypeId: Int,
        val trackerConnectionId: String?
    )
}
