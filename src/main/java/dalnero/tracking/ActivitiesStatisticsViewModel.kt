/*
 * Drives an activity statistics screen: it keeps a selected date within a week, month or year
 * range and loads chart and summary figures for that period and the two before it. Callers set
 * rewardBounds and a range through setDataRange, and requestLocal then launches a fetch that
 * reuses items already in state and asks RequestHighestTrackingDataForRangeUseCase only for
 * missing dates. The selected period's figures fill the top section, and the full list is marked
 * and sorted back into state. navigateNext and navigateBack move selectedDate by one period, then
 * refresh the title and reload.
 */
package dalnero.tracking

import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import app.contest.TrackingDataRange
import app.datetime.DateFormatHelper
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.statistics.ActivitiesStatisticsEvent
import app.statistics.ActivitiesStatisticsState
import app.statistics.ActivityStatisticsItem
import chart.ChartEntry
import com.veldario.core.ui.R
import com.veldario.core.ui.ui.StringOrResource
import capability.CapabilityType as RewardBounds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rewards.activities.RequestHighestTrackingDataForRangeUseCase
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.time.temporal.WeekFields
import java.util.Locale

class ActivitiesStatisticsViewModel(
    private val simpleDateFormatter: DateFormatHelper,
    private val requestHighestTrackingDataForRangeUseCase: RequestHighestTrackingDataForRangeUseCase,
    private val numberFormat: NumberFormat
) : StateViewModel<ActivitiesStatisticsState, ActivitiesStatisticsEvent>(
    initialState = ActivitiesStatisticsState()
) {
    /**
     * Holds the running fetch so a newer request cancels it, and a stale load never overwrites
     * state after the user has moved on.
     */
    private var requestJob: Job? = null
    /**
     * Captured once when the view model is built and never refreshed, so "today" stays fixed for
     * the view model's lifetime.
     */
    var today: LocalDate = LocalDate.now()
    var selectedDate: LocalDate = LocalDate.now()
    var dataRange: TrackingDataRange? = null
    var rewardBounds: RewardBounds? = null

    fun requestLocal() {
        // Both rewardBounds and dataRange must be set first, otherwise nothing loads.
        val bounds = rewardBounds ?: return
        val range = dataRange ?: return
        val capabilityId = bounds.capabilityId
        //we will always load 3 tabs

        val listOfDates = listOf(
            getPreviousDate(getPreviousDate(selectedDate)),
            getPreviousDate(selectedDate),
            selectedDate
        )

        // Only the latest request may write state.
        requestJob?.cancel()
        requestJob = viewModelScope.launch {
            fetchStatisticsItems(capabilityId, range, listOfDates)
        }
    }

    private suspend fun fetchStatisticsItems(
        capabilityId: Int,
        trackingDataRange: TrackingDataRange,
        dates: List<LocalDate>,
    ) {
        // Works on a copy of the cached items; each date below is looked up by exact startDate, so
        // a date already loaded is reused rather than fetched again.
        val currentDataItems = getValue().activityStatisticsItems?.toMutableList() ?: mutableListOf()
        for (date in dates) {
            val preloadedItemForDate = getValue().activityStatisticsItems?.find {
                it.startDate == date
            }

            val currentItem =
                preloadedItemForDate ?: getDataBaseActivityStatisticsItem(date, capabilityId, trackingDataRange)

            // Only newly fetched items are appended, which keeps one item per date in the list.
            if (preloadedItemForDate == null) {
                currentDataItems.add(currentItem)
            }

            // Only the selected period feeds the summary figures, even when it came from the
            // cache.
            if (date == selectedDate) {
                // top section
                val goal = when (trackingDataRange) {
                    TrackingDataRange.WeekRange, TrackingDataRange.MonthRange -> {
                        when (capabilityId) {
                            1 -> 10000
                            2 -> 20
                            3 -> 10
                            4 -> 30
                            else -> 10000
                        }
                    }

                    TrackingDataRange.YearRange -> {
                        -1
                    }
                }
                setValue {
                    copy(
                        goalReachedCount = currentItem.goalReached,
                        highestValueCount = currentItem.highestDay,
                        totalValueCount = currentItem.total,
                        averageValueCount = currentItem.average,
                        recommendedValue = goal.toFloat()
                    )
                }
            }
        }
        // The pager scrolls to the selected period's chart.
        currentDataItems.forEach { it.selected = it.startDate == selectedDate }
        setValue {
            copy(
                activityStatisticsItems = currentDataItems.sortedWith(
                    StatisticsItemDateComparator()
                )
            )
        }
    }

    /**
     * Builds one chart page: each use-case entry becomes a ChartEntry with its value as a float,
     * and the average, highest day, goal-reached count and total are turned into strings by the
     * injected NumberFormat, in that argument order.
     */
    suspend fun getDataBaseActivityStatisticsItem(
        relativeDate: LocalDate,
        capabilityId: Int,
        trackingDataRange: TrackingDataRange
    ): ActivityStatisticsItem {
        val popActivityDetailStatisticItemDisplayData = requestHighestTrackingDataForRangeUseCase.invoke(
            params = RequestHighestTrackingDataForRangeUseCase.Params(relativeDate, capabilityId, trackingDataRange)
        )
        val chartEntries =
            popActivityDetailStatisticItemDisplayData.activityEntry.map {
                ChartEntry(
                    it.dateLabel,
                    it.value.toFloat()
                )
            }
        return ActivityStatisticsItem(
            relativeDate,
            chartEntries,
            popActivityDetailStatisticItemDisplayData.chartLabels,
            numberFormat.format(
                popActivityDetailStatisticItemDisplayData.average
            ),
            numberFormat.format(
                popActivityDetailStatisticItemDisplayData.highestDay
            ),
            numberFormat.format(
                popActivityDetailStatisticItemDisplayData.goalReached
            ),
            numberFormat.format(
                popActivityDetailStatisticItemDisplayData.total
            )
        )
    }

    fun setDataRange(dataRange: TrackingDataRange, skipRequest: Boolean) {
        // Re-selecting the current range is a no-op, so the selected date and the loaded pages
        // survive.
        if (dataRange == this.dataRange) return
        // Cached items are matched by date alone, so they are cleared here; otherwise pages from
        // the old range would be reused.
        setValue {
            copy(
                activityStatisticsItems = emptyList()
            )
        }
        this.dataRange = dataRange
        selectedDate = LocalDate.now()
        updateTitle()
        // With skipRequest true, state is reset without loading, and a later requestLocal call has
        // to load the data.
        if (!skipRequest) requestLocal()
    }

    fun updateTitle() {
        // Throws if no range has been set yet.
        val labelDateRange = when (dataRange!!) {
            TrackingDataRange.WeekRange -> {
                // Weeks are compared by their first day, using the default locale's WeekFields.
                val i = selectedDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
                val j = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
                when {
                    i == j -> {
                        StringOrResource(
                            R.string.item_reward_system_weekly_points_overview_txt_week,
                            *emptyArray<Any?>()
                        )
                    }

                    i == j.minusWeeks(1) -> {
                        StringOrResource(
                            R.string.item_reward_system_weekly_points_overview_txt_last_week,
                            *emptyArray<Any?>()
                        )
                    }

                    else -> {
                        // The from-to label uses ISO DAY_OF_WEEK 1 and 7, Monday and Sunday of the
                        // selected date's week.
                        val startOfWeek = selectedDate.with(ChronoField.DAY_OF_WEEK, 1)
                        val endOfWeek = selectedDate.with(ChronoField.DAY_OF_WEEK, 7)
                        StringOrResource(
                            R.string.item_reward_system_weekly_points_overview_txt_week_from_to,
                            arrayOf(q_2.a(startOfWeek), q_2.a(endOfWeek))
                        )
                    }
                }
            }

            TrackingDataRange.YearRange -> {
                StringOrResource(simpleDateFormatter.yearFormatter.format(selectedDate))
            }

            TrackingDataRange.MonthRange -> {
                StringOrResource(simpleDateFormatter.monthYearFormatter.format(selectedDate))
            }
        }
        setValue {
            copy(
                labelDateRange = labelDateRange,
                navigateToNextPossible = selectedDate < today
            )
        }
    }

    /** The next period, up to the current one. */
    fun navigateNext() {
        val next = when (dataRange ?: return) {
            TrackingDataRange.WeekRange -> selectedDate.plusWeeks(1)
            TrackingDataRange.MonthRange -> selectedDate.plusMonths(1)
            TrackingDataRange.YearRange -> selectedDate.plusYears(1)
        }
        // Past the period before today's it is today's: paging back may have clamped the day (the
        // 31st to the 28th), and paging forward keeps the clamped day.
        selectedDate = if (next > getPreviousDate(today)) today else next
        updateTitle()
        requestLocal()
    }

    /** The period before the selected one. */
    fun navigateBack() {
        if (dataRange == null) return
        // There is no lower bound, so paging back can continue indefinitely.
        selectedDate = getPreviousDate(selectedDate)
        updateTitle()
        requestLocal()
    }

    /**
     * Requires dataRange to be set. The minus calls clamp to the month's last valid day, for
     * example March 31 minus one month is February 28, or February 29 in a leap year.
     */
    fun getPreviousDate(selectedDate: LocalDate): LocalDate {
        return when (dataRange!!) {
            TrackingDataRange.WeekRange -> selectedDate.minusWeeks(1)
            TrackingDataRange.MonthRange -> selectedDate.minusMonths(1)
            TrackingDataRange.YearRange -> selectedDate.minusYears(1)
        }
    }
}
