package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.usecase.SingleUseCase
import chart.ChartEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import remote.api.RemoteRewardSource

class FitbitRestingHeartRatesUseCase constructor(
  val fitbitRepository: RemoteRewardSource,
    private val dayOfWeekFormatter: SimpleDateFormat,
  private val monthFormatter: SimpleDateFormat,
  private val dayMonthFormatter: SimpleDateFormat,
  private val simpleDateFormatter: DateFormatHelper,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<ChartEntry>>(appCoroutineDispatchers) {

  /**
   * Shared across calls; each entry sets its time before the month is read.
   */
  private val calendar = Calendar.getInstance()

  override suspend fun execute(range: String?): List<ChartEntry> {
      val activities = fitbitRepository.fetchAchievements("")
      val activityChartEntry = activities.map { activity ->
        ChartEntry(
            activity.dateTime,
            activity.value.restingHeartRate.toFloat(),
        )
      }

      val resultMonths: MutableList<ChartEntry> = mutableListOf()

      when (range) {
        "1y" -> {
          // Calendar.MONTH runs 0 to 11, so -1 marks that no entry has been seen yet.
          var lastMonth: Int = -1
          // The date of the previous entry: the month that a month change closes is named after it.
          var lastDate: Date? = null
          var average = 0
          var nb = 0
          var total = 0

          activityChartEntry.forEachIndexed { position, chart ->
            val date = simpleDateFormatter.toDate(chart.dateTime, null)
            calendar.time = date
            val month = calendar.get(Calendar.MONTH)
            if (lastMonth == -1) {
              lastMonth = month
            }
            // A month change closes the running average; the entry that starts the new month is not counted.
            if (month != lastMonth) {
              // With no counted days the average stays 0, since it is reset after every month.
              if (nb>0){
                // Integer division truncates, e.g. 61, 63 and 64 sum to 188 and give 62.
                average = total/nb
              }
              val monthName = monthFormatter.format(lastDate)
              resultMonths.add(ChartEntry(monthName, average.toFloat()))
              lastMonth = month
              average = 0
              nb = 0
              total = 0
            } else {
              // Days without a resting heart rate are left out of the average.
              val value = chart.value.toInt()
              if (value > 0) {
                total+=value
                nb++
              }
            }
            lastDate = date
          }
          // No later entry closes the last month, so it closes here, if it has counted days.
          if (nb>0){
            average = total/nb
            resultMonths.add(ChartEntry(monthFormatter.format(lastDate), average.toFloat()))
          }
        }
        "7d"-> {
          // Only "7d" gets weekday labels; every other range besides "1y" is labelled by day and
          // month.
          val filteredChartEntry = activityChartEntry.map { chart ->
            val date = simpleDateFormatter.toDate(chart.dateTime, null)
            ChartEntry(dayOfWeekFormatter.format(date), chart.value)
          }
          resultMonths.addAll(filteredChartEntry)
        }
        else -> {
          val filteredChartEntry = activityChartEntry.map { chart ->
            val date = simpleDateFormatter.toDate(chart.dateTime, null)
            ChartEntry(dayMonthFormatter.format(date), chart.value)
          }
          resultMonths.addAll(filteredChartEntry)
        }
      }
     return resultMonths.toList()
  }
}
