/*
 * Builds chart data for one week, month or year of activity counts for a capability. The range
 * start is derived from the start date. Each active tracking item is then processed through
 * asyncForEach: its cached entries are loaded, and they are refreshed and reloaded when the cache
 * is empty or begins after the range start. For each in-range day, the highest count seen across
 * items is kept in a synchronized map. Missing days are filled with zero and the days are walked
 * in date order to build chart entries, labels and totals; week and month ranges yield one entry
 * per day, year ranges one summed entry per month label.
 */
package rewards.activities

import activity.ActivityEntry
import app.contest.ContestRepository
import app.contest.TrackingDataRange
import app.coroutines.AppCoroutineDispatchers
import app.coroutine.asyncForEach
import app.datetime.DateFormatHelper
import kotlin.math.roundToInt
import app.tracking.TrackingEntry
import app.tracking.usecase.ActiveTrackingItemsUseCase
import app.usecase.SingleUseCase
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.time.temporal.WeekFields
import java.util.Collections
import java.util.Locale
import java.util.TreeMap

class RequestHighestTrackingDataForRangeUseCase
(
    private val requestConnectedTrackingItemsUseCase: ActiveTrackingItemsUseCase,
    private val activityRepository: ContestRepository,
    private val refreshTrackingActivityEntriesUseCase: RefreshTrackingActivityEntriesUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<RequestHighestTrackingDataForRangeUseCase.Params, RequestHighestTrackingDataForRangeUseCase.Bundle>(
    appCoroutineDispatchers, appCoroutineDispatchers.io
) {

    override suspend fun execute(params: Params?): Bundle {
        requireNotNull(params)
        // Maps each day to its highest count. It is synchronized because items are processed
        // through asyncForEach, and the read-compare-write below also holds its lock so one item
        // cannot overwrite another item's larger count.
        val result = Collections.synchronizedMap(mutableMapOf<LocalDate, Int>())

        val formatterDeployment = (simpleDateFormatter.locale)
        // Start of the range containing startDate. For example, 2024-03-14 gives 2024-03-01 for a
        // month and 2024-01-01 for a year; for a week it gives day 1 of the locale's week.
        val firstDate: LocalDate = when (params.trackingDataRange) {
            is TrackingDataRange.MonthRange -> params.startDate.with(
                ChronoField.DAY_OF_MONTH, 1
            )
            is TrackingDataRange.YearRange -> params.startDate.with(
                ChronoField.DAY_OF_YEAR, 1
            )
            is TrackingDataRange.WeekRange -> {
                params.startDate.with(
                    WeekFields.of(formatterDeployment).dayOfWeek(), 1
                )
            }
        }

        val trackingItems = requestConnectedTrackingItemsUseCase(null)

        trackingItems.asyncForEach { trackingItem ->
            val trackerConnection = trackingItem.trackerConnections.first()
            var activityEntries: List<ActivityEntry> = activityRepository.loadMessages(
                trackerConnection.id,
                params.capabilityId
            )

            // refresh and reload the entries when the first cached one lies after the start of the range
            if (activityEntries.isNotEmpty()) {
                // The first entry's localDay is parsed as an ISO date and compared with the range
                // start.
                val lastCachedDate = LocalDate.parse(activityEntries.first().localDay)
                if (lastCachedDate.isAfter(firstDate)) {
                    // This is the maximum DAY_OF_YEAR for that date, so 366 in a leap year and 365
                    // otherwise, and it is passed as the first refresh argument.
                    val daysInMonth: Int? =
                        lastCachedDate.range(ChronoField.DAY_OF_YEAR)?.maximum?.toInt()

                    refreshTrackingActivityEntriesUseCase(
                        RefreshTrackingActivityEntriesUseCase.RefreshParams(
                            daysInMonth,
                            lastCachedDate
                        )
                    )

                    activityEntries =
                        activityRepository.loadMessages(trackerConnection.id, params.capabilityId)
                }
            } else {
                // With no cached entries, the refresh starts at the range start and passes null as
                // its first argument.
                refreshTrackingActivityEntriesUseCase(
                    RefreshTrackingActivityEntriesUseCase.RefreshParams(
                        null,
                        firstDate
                    )
                )
                activityEntries =
                    activityRepository.loadMessages(trackerConnection.id, params.capabilityId)
            }

            if (activityEntries.isNotEmpty()) {
                for (activity in activityEntries) {
                    val currentDay = LocalDate.parse(activity.localDay)
                    // Keeps entries in the period of startDate; month ranges compare the month
                    // value alone.
                    if (isSamePeriod(
                            currentDay,
                            params.startDate,
                            params.trackingDataRange,
                            simpleDateFormatter.locale
                        )
                    ) {
                        synchronized(result) {
                            // A missing day counts as -1, so even a zero count is stored; on a tie
                            // the earlier value stays.
                            if (activity.count > (result[currentDay] ?: -1)) {
                                result[currentDay] = activity.count
                            }
                        }
                    }
                }
            }
        }

        val tempResult = emptyMap<LocalDate, Int>().toMutableMap()
        var activity = firstDate
        // Walks day by day from firstDate until the period changes. For example, a February 2024
        // month range yields 29 keys, and days no item reported get 0.
        while (isSamePeriod(activity, firstDate, params.trackingDataRange, formatterDeployment)) {

            /* add days without activity */
            tempResult[activity] = result.getOrDefault(activity, 0)

            activity = activity.plusDays(1)
        }
        // TreeMap orders the dates ascending, which the month grouping and the lastKey check below
        // rely on.
        val sortedResult = TreeMap(tempResult)

        val labels = mutableListOf<String>()
        var score = 0
        val cumulativeResult = mutableListOf<TrackingEntry>()
        // daily goal depending on the capability
        val scoreAsInt = when (params.capabilityId) {
            1 -> 10000
            2 -> 20
            3 -> 10
            4 -> 30
            else -> 10000
        }

        // Returned as the recommended value; the same integer is the threshold for goalReached.
        val recommendedValue =
            scoreAsInt.toFloat()

        var highest = 0
        var goalReached = 0
        var activeDays = 0
        var summedUpTrackingEntry = 0
        sortedResult.forEach { entry ->
            val numberOfSteps = entry.value
            val date = entry.key

            score += numberOfSteps

            if (numberOfSteps > highest) {
                highest = numberOfSteps
            }
            if (numberOfSteps >= scoreAsInt) {
                goalReached++
            }
            // Only days with a positive count enter the divisor of the average.
            if (numberOfSteps > 0) {
                activeDays++
            }

            when (params.trackingDataRange) {
                is TrackingDataRange.WeekRange -> {
                    // The weekday text is cut at its first period, so an abbreviation ending in a
                    // dot loses it.
                    val stepsTag =
                        simpleDateFormatter.shortWeekdayFormatter.format(date)
                    val label =
                        stepsTag.substringBefore('.')
                    val dayOfWeek =
                        simpleDateFormatter.dayMonthFormatter.format(date)
                    cumulativeResult.add(
                        TrackingEntry(numberOfSteps, label)
                    )
                    labels.add(dayOfWeek)
                }
                is TrackingDataRange.MonthRange -> {
                    val stepsTag = simpleDateFormatter.dayFormatter.format(date)
                    val dayOfWeek =
                        simpleDateFormatter.dayMonthFormatter.format(date)
                    cumulativeResult.add(
                        TrackingEntry(numberOfSteps, stepsTag)
                    )
                    labels.add(dayOfWeek)
                }
                is TrackingDataRange.YearRange -> {
                    val stepsTag =
                        simpleDateFormatter.monthShortFormatter.format(date)
                    val yearTag =
                        stepsTag.substringBefore('.')

                    // A month tag not yet in labels starts a new bucket, and the previous tag's
                    // sum is flushed first. For example, on February 1 January's total is added
                    // under January's tag and the sum restarts at 0.
                    val labelFound = labels.firstOrNull { it == yearTag }
                    if (labelFound == null) {
                        labels.lastOrNull()?.let {
                            cumulativeResult.add(
                                TrackingEntry(summedUpTrackingEntry, it)
                            )
                        }
                        summedUpTrackingEntry = 0
                        labels.add(yearTag)
                    }
                    summedUpTrackingEntry += numberOfSteps
                    // The last month has no following tag to flush it, so its sum is added on the
                    // final date.
                    if (entry.key == sortedResult.lastKey()) {
                        cumulativeResult.add(
                            TrackingEntry(summedUpTrackingEntry, yearTag)
                        )
                    }
                }
            }
        }

        // The total is divided by the number of active days. For example, 21000 over 3 active days
        // gives 7000; with no active days the divisor is 1, giving 0.
        val average = score.toFloat().coerceAtLeast(0f) / activeDays.coerceAtLeast(1)

        // Entries and labels are reversed so the latest day or month comes first.
        return Bundle(
            cumulativeResult.reversed(),
            labels.reversed(),
            average.roundToInt(),
            highest,
            goalReached,
            score,
            recommendedValue
        )
    }

    // Returns true when both dates fall in the same year, the same month value, or the same locale
    // week. For weeks, either the week-of-year numbers or the weeks' first days must match.
    private fun isSamePeriod(
        dateInTimeA: LocalDate,
        dateInTimeB: LocalDate,
        trackingDataRange: TrackingDataRange,
        formatterDeployment: Locale
    ): Boolean {
        return when (trackingDataRange) {
            is TrackingDataRange.YearRange -> {
                dateInTimeA.year == dateInTimeB.year
            }
            is TrackingDataRange.MonthRange -> {
                dateInTimeA.month.value == dateInTimeB.month.value
            }
            is TrackingDataRange.WeekRange -> {
                val weekFields = WeekFields.of(formatterDeployment)

                val yearKey: Int = dateInTimeB[weekFields.weekOfYear()]
                yearKey == dateInTimeA[weekFields.weekOfYear()]
                    // A week that spans January 1 changes its week number there; its days share
                    // the week's first day.
                    || dateInTimeA.with(weekFields.dayOfWeek(), 1) == dateInTimeB.with(weekFields.dayOfWeek(), 1)
            }
        }
    }

    // Chart values paired in order with labels, plus totals computed over the whole range.
    data class Bundle(
        val activityEntry: List<TrackingEntry>,
        val chartLabels: List<String>,
        val average: Int,
        val highestDay: Int,
        val goalReached: Int,
        val total: Int,
        val recommendedValue: Float
    )

    // startDate picks the period, and capabilityId selects both the loaded entries and the daily
    // goal.
    data class Params(
        val startDate: LocalDate,
        val capabilityId: Int,
        val trackingDataRange: TrackingDataRange
    )
}
