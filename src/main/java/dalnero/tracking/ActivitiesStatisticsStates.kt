/*
 * Gives the statistics screen two helpers: a copy for ActivitiesStatisticsState that rebuilds the
 * state from its nine values, taking any argument not passed from the current state, and a
 * comparator for statistics items. For example, copy(navigateToNextPossible = false) yields a new
 * state equal to the old one except for that flag.
 */
package dalnero.tracking

import app.statistics.ActivitiesStatisticsState
import app.statistics.ActivityStatisticsItem
import com.veldario.core.ui.ui.StringOrResource

/** The statistics state with the given values changed, as the view model updates it. */
internal fun ActivitiesStatisticsState.copy(
    labelDateRange: StringOrResource? = this.labelDateRange,
    goalReachedCount: String? = this.goalReachedCount,
    highestValueCount: String? = this.highestValueCount,
    totalValueCount: String? = this.totalValueCount,
    averageValueCount: String? = this.averageValueCount,
    navigateToNextPossible: Boolean = this.navigateToNextPossible,
    dataTypeLabel: StringOrResource? = this.dataTypeLabel,
    recommendedValue: Float = this.recommendedValue,
    activityStatisticsItems: List<ActivityStatisticsItem>? = this.activityStatisticsItems,
) = ActivitiesStatisticsState(
    labelDateRange, goalReachedCount, highestValueCount, totalValueCount, averageValueCount,
    navigateToNextPossible, dataTypeLabel, recommendedValue, activityStatisticsItems,
)

/** Orders the statistics periods by their first day, oldest first. */
internal class StatisticsItemDateComparator : Comparator<ActivityStatisticsItem> {
    // Delegates to startDate's own compareTo, so a negative result puts first before second and
    // equal start dates give 0.
    override fun compare(first: ActivityStatisticsItem, second: ActivityStatisticsItem): Int =
        first.startDate.compareTo(second.startDate)
}
