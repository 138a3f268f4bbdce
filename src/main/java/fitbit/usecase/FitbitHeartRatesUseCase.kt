/*
 * Turns fetched heart-rate records into stacked bar entries: one bar per record with one segment
 * per heart-rate zone, or, for "1y", one bar per month holding each zone's mean minutes. execute
 * chooses the label formatter from range first, then pairs each record's parsed date with its zone
 * minutes. It regroups those pairs only for "1y" and finally formats every date with the chosen
 * formatter. A null or unknown range falls through to weekday labels and no regrouping.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.usecase.SingleUseCase
import chart.StackedBarChartEntry
import chart.StackedBarChartValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import remote.api.RemoteRewardSource

class FitbitHeartRatesUseCase constructor(
  val fitbitRepository: RemoteRewardSource,
    private val dayOfWeekFormatter: SimpleDateFormat,
  private val monthFormatter: SimpleDateFormat,
  private val dayMonthFormatter: SimpleDateFormat,
  private val simpleDateFormatter: DateFormatHelper,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<StackedBarChartEntry>>(appCoroutineDispatchers) {

  override suspend fun execute(range: String?): List<StackedBarChartEntry> {
    val formatter = when (range) {
    "1y"->monthFormatter
      "1m"->dayMonthFormatter
      else -> dayOfWeekFormatter
    }
      // The same fetch runs for every range; range only affects the grouping and the labels.
      val activities = fitbitRepository.fetchAchievements("")
      val activityChartEntry = activities.map { activity ->
        val date = simpleDateFormatter.toDate(activity.dateTime, null)
        // Zones named "Out of Range" are dropped, so each bar stacks only the remaining zones.
        date to activity.value.heartRateZones.filterNot { it.name == "Out of Range" }.map {
          StackedBarChartValue(
            it.name, it.minutes.toFloat()
          )
        }
      }

      // These per-day pairs stay the result for every range except "1y".
      val resultMonths: MutableList<Pair<Date, List<StackedBarChartValue>>> = activityChartEntry.toMutableList()

      when (range) {
        "1y" -> {
          // Cleared so that the monthly pairs replace the per-day ones instead of being appended
          // after them.
          resultMonths.clear()
          // groupBy keeps months in the order they first appear and keys them by the zero-based
          // Calendar month.
          val resultMonthsGrouped = activityChartEntry.groupBy { entry ->
            val calendar = Calendar.getInstance()
            calendar.time = entry.first
            val month = calendar.get(Calendar.MONTH)

            month
          }
          // One entry per month, averaging each zone over the month's days.
          val filteredResult =
              resultMonthsGrouped.map { values ->
                val date = values.value[0].first
                // All the days' zone values in the month are flattened into one list and then
                // grouped by zone name.
                val currentValues = values.value.fold(mutableListOf<StackedBarChartValue>()) { all, newList ->
                  all.apply { addAll(newList.second) }
                }.groupBy { it.name }

                val children = currentValues.mapValues { list ->
                  val sum = list.value.sumOf { entry -> entry.value.toDouble() } / list.value.size
                  sum.toFloat()
                }

                val result = children.entries.map {
                  StackedBarChartValue(
                    it.key,
                    it.value
                  )
                }
                // Each monthly bar is dated by the first entry in its group, which the month
                // formatter then labels.
                date to result
              }

          resultMonths.addAll(filteredResult)
        }
      }
    // Every date, daily or monthly, is labelled with the formatter chosen at the start of execute.
    val result = resultMonths.map {
        StackedBarChartEntry(
            formatter.format(
                it.first
            ), it.second
        )
    }
     return result
  }
}
