/*
 * Builds chart points of floor counts for one tracker connection over the last 360 days, shaped by
 * the requested range. execute looks up the tracker connection from the cache, fetches a page of
 * activities for the date range and turns each one into a ChartEntry keyed by its local day. It
 * then reshapes that list: "1y" folds consecutive days into one averaged entry per month, "7d"
 * relabels each day by weekday, and any other range relabels each day by day and month. Day
 * strings are parsed back into dates through the injected DateFormatHelper, and the three
 * SimpleDateFormat instances only produce the labels.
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

class FitbitFloorsUseCase constructor(
  val activityRepository: ContestRepository,
  private val dayOfWeekFormatter: SimpleDateFormat,
  private val monthFormatter: SimpleDateFormat,
  private val dayMonthFormatter: SimpleDateFormat,
  private val simpleDateFormatter: DateFormatHelper,
  private val trackerCache: TrackerCache,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<FitbitFloorsUseCase.Params, List<ChartEntry>>(appCoroutineDispatchers) {

  data class Params(
    val range: String,
    val activitySourceTypeId: Int,
        val trackerConnectionId: String?
  )

  override suspend fun execute(params: Params?): List<ChartEntry> {
    /**
     * A null params throws IllegalStateException here, before any lookup or fetch.
     */
    checkNotNull(params)
    /**
     * The current time is the end of the date range.
     */
    val startTime =System.currentTimeMillis()
   /**
    * When no tracker connection is found, the method ends with an empty list and fetches nothing.
    */
   val tracker = trackerCache.requestTrackerConnection(params.trackerConnectionId) ?: return emptyList()
    // Covers the last 360 days.
    val dateRange = DateRange(startTime.minus(31104000000L), startTime)
      val activities = activityRepository.fetchMessagesPage(
          dateRange,
          2, tracker, true
      )
      /**
       * Each day's integer count becomes a float value, and localDay becomes the label that later
       * lines parse back into a date.
       */
      val activityChartEntry = activities.map { activity ->
        ChartEntry(activity.localDay, activity.count.toFloat())
      }

      /**
       * Holds the output for every range, not only the monthly one.
       */
      val resultMonths = mutableListOf<ChartEntry>()

      when (params.range) {
        "1y" -> {
          // -1 means that no month has been seen yet; the first entry sets the real value.
          var lastMonth: Int = -1
          // The date of the previous entry: the month that a month change closes is named after it.
          var lastDate: Date? = null
          var nb = 0
          var total = 0
          activityChartEntry.forEachIndexed { position, chart ->
            val calendar = Calendar.getInstance()
            val date = simpleDateFormatter.toDate(chart.dateTime, null)
            calendar.time = date
            // Calendar.MONTH is zero-based, from 0 to 11, and only this month number is compared
            // between consecutive entries.
            val month = calendar.get(Calendar.MONTH)
            if (lastMonth == -1) {
              lastMonth = month
            }
            // A month change closes the running average; the entry that starts the new month is not counted.
            if (month != lastMonth) {
              // The average uses integer division, so days of 10, 11 and 16 floors give 37 / 3 =
              // 12; nb is 0 only when a month has a single entry.
              val averageListWidgetEntry = if (nb > 0) total / nb else 0
              val monthName = monthFormatter.format(lastDate)
              resultMonths.add(ChartEntry(monthName, averageListWidgetEntry.toFloat()))
              lastMonth = month
              total = 0
              nb = 0
            } else {
              // The value came from an integer count, so toInt gives back the exact count.
              total += chart.value.toInt()
              nb++
            }
            lastDate = date
          }
          // No later entry closes the last month, so it closes here, named after its last entry.
          val date = lastDate
          // lastDate stays null only when there are no entries, so an empty fetch yields an empty
          // result.
          if (date != null) {
            val averageListWidgetEntry = if (nb > 0) total / nb else 0
            val monthName = monthFormatter.format(date)
            resultMonths.add(ChartEntry(monthName, averageListWidgetEntry.toFloat()))
          }
        }
        else -> {
            // Both branches keep each daily value unchanged and replace only its label.
            if (params.range == "7d") {
            val filteredChartEntry = activityChartEntry.map { chart ->
              val date = simpleDateFormatter.toDate(chart.dateTime, null)
              ChartEntry(dayOfWeekFormatter.format(date), chart.value)
            }
            resultMonths.addAll(filteredChartEntry)
          } else {
            val filteredChartEntry = activityChartEntry.map { chart ->
              val date = simpleDateFormatter.toDate(chart.dateTime, null)
              ChartEntry(dayMonthFormatter.format(date), chart.value)
            }
            resultMonths.addAll(filteredChartEntry)
          }
        }
      }
     /**
      * toList hands back a new read-only list rather than the mutable buffer.
      */
     return resultMonths.toList()
    }
  }
