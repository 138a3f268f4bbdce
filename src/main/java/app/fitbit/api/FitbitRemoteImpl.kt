/*
 * Adapts a remote health-data API client into the app's reward and activity remote-source
 * interfaces, converting each response into the app's own model types. Body fat, weight and
 * heart-rate series for one year, plus sleep logs, are fetched directly and mapped field by field.
 * Daily floors, steps and active minutes, and a filtered activity list, become ActivityEntry
 * values clipped to the requested DateRange. Those range-based fetches pick a period string,
 * format the range end in dateFormatter's zone, and run inside runWithFitbitCatch so that a 401
 * becomes an OAuthNotAuthenticatedException.
 */
package app.fitbit.api

import activity.ActivityEntry
import activity2.ActivityRemoteSource
import app.datetime.DateFormatHelper
import dates.DateRange
import app.fitbit.FitbitActivitiesHeart
import app.fitbit.FitbitHeartRateZone
import app.fitbit.HeartRateValue
import app.fitbit.model.FitbitFatValue
import app.fitbit.model.FitbitProfile
import app.fitbit.model.FitbitWeightValue
import remote.api.RemoteRewardSource as FitbitRemote
import app.network.NetworkException
import app.sleep.model.Pagination
import app.sleep.model.ShortSleepData
import app.sleep.model.SleepDataPoint
import app.sleep.model.SleepLevels
import app.sleep.model.SleepLog
import app.sleep.model.SleepResponse
import app.sleep.model.SleepSummary
import app.util3.RawModelMappers
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import oauth.OAuthNotAuthenticatedException

/**
 * The service performs the HTTP calls, and dateFormatter supplies the zone and the ISO date
 * parsing and formatting used to place each daily entry on the timeline.
 */
internal class FitbitRemoteImpl(
  val service: FitbitApi,
  val dateFormatter: DateFormatHelper
) : FitbitRemote, ActivityRemoteSource {
  /**
   * Requests one year of body-fat readings and copies percentage and date into FitbitFatValue;
   * this call is not wrapped by runWithFitbitCatch, so its errors reach the caller unchanged.
   */
  override suspend fun fetchRewardTasks(accessToken: String): List<FitbitFatValue> {
    return service.getBodyFat(
      accessToken = " Bearer $accessToken",
      period = "1y"
    ).fatValues.map { fatValue ->
      FitbitFatValue(
        fatValue.fatPercent,
        fatValue.date
      )
    }
  }

  /**
   * Same shape as the body-fat fetch but for weight; note that FitbitWeightValue takes the date
   * before the weight.
   */
  override suspend fun fetchChallenges(accessToken: String): List<FitbitWeightValue> {
    return service.getWeight(
      accessToken = " Bearer $accessToken",
      period = "1y"
    ).weight.map { weight ->
      FitbitWeightValue(
        weight.date,
        weight.weight
      )
    }
  }

  /**
   * Only asks the service to sync; nothing is returned or mapped.
   */
  override suspend fun syncActivities(accessToken: String?) {
    service.syncActivities(" Bearer " + accessToken!!)
  }

  override suspend fun getActivitiesByDate(
    dateRange: DateRange,
    timeZone: String?,
    joinChallengeDialog: Boolean,
    accessToken: String,
    description: String
  ): List<ActivityEntry> {
    // The period code (for example "7d" for a five-day range) is sent as the start of the window,
    // while the end is the range's end date formatted in the formatter's zone.
    val period = dateRange.toFitbitPeriod()

    // Captured once so that every entry produced by this call carries the same creation timestamp.
    val createdUtc = System.currentTimeMillis()
    val activityEntries = runWithFitbitCatch {
      service.getFloors(
        accessToken = " Bearer $accessToken",
        startDate = period,
        endDate = dateFormatter.formatIsoDate(
          ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateRange.endMillis), dateFormatter.zoneId)
        )
      ).activitiesFloors.mapNotNull {
        // Each daily value is treated as covering 24 hours from the start of its date in timeZone.
        // A day is kept if it starts inside the range or ends strictly inside it: with a range
        // starting at noon, the day beginning at the midnight before ends at the next midnight,
        // after the range start, so it is kept.
        val startDate = dateFormatter.parseIsoDateToMillis(it.dateTime, timeZone)
        val endDate = startDate + 24 * 60 * 60 * 1000

        if (dateRange.containsMillis(startDate) || (endDate > dateRange.startMillis && endDate < dateRange.endMillis)) {
          // Builds the entry from the raw date string, the shared creation time, the day bounds
          // and the floor count, and a non-numeric count becomes 0.
          ActivityEntry(
            it.dateTime,
            dateFormatter.toInstantString(createdUtc),
            startDate,
            endDate,
            it.value.toIntOrNull() ?: 0
          )
        } else {
          // Days entirely outside the range are dropped by mapNotNull.
          null
        }
      }
    }

    return activityEntries
  }

  /**
   * Not wrapped by runWithFitbitCatch; maps the pagination block and each sleep log one-to-one
   * into the app's sleep models.
   */
  override suspend fun fetchCheckup(accessToken: String): SleepResponse {
    val sleepResponse = service.getSleep(
      accessToken = " Bearer $accessToken"
    )

    return SleepResponse(
      sleepResponse.pagination.let {
        Pagination(
          it.beforeDate,
          it.limit,
          it.next,
          it.offset,
          it.previous,
          it.sort
        )
      },
      sleepResponse.sleep.map {
        // levels.data is always mapped, shortData stays null when absent, and each of the four
        // summary stages is converted by RawModelMappers only when present.
        SleepLog(
          it.dateOfSleep,
          it.duration,
          it.efficiency,
          it.levels.let { levels ->
            SleepLevels(
              levels.data.map { data ->
                SleepDataPoint(
                  data.datetime,
                  data.level,
                  data.seconds
                )
              },
              levels.shortData?.map { data ->
                ShortSleepData(
                  data.datetime,
                  data.level,
                  data.seconds
                )
              },
              levels.summary.let { summary ->
                SleepSummary(
                  summary.deep.let { it?.let { RawModelMappers.sleepCycleFromRaw(it) } },
                  summary.light.let { it?.let { RawModelMappers.sleepCycleFromRaw(it) } },
                  summary.rem.let { it?.let { RawModelMappers.sleepCycleFromRaw(it) } },
                  summary.wake.let { it?.let { RawModelMappers.sleepCycleFromRaw(it) } }
                )
              }
            )
          },
          it.logId,
          it.minutesAfterWakeup,
          it.minutesAsleep,
          it.minutesAwake,
          it.minutesToFallAsleep,
          it.startTime,
          it.timeInBed,
          it.type
        )
      }
    )
  }

  /**
   * Combines very-active and fairly-active minutes into one ActivityEntry per day, using the same
   * period and end date as the floors and steps fetches.
   */
  override suspend fun getActivities(
    dateRange: DateRange,
    timeZone: String?,
    joinChallengeDialog: Boolean,
    accessToken: String,
    description: String
  ): List<ActivityEntry> {
    val period = dateRange.toFitbitPeriod()

    // Fetch the two active-minute series one after the other and sum them per day.
    val createdUtc = System.currentTimeMillis()
    return runWithFitbitCatch {
      val endDate = dateFormatter.formatIsoDate(
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateRange.endMillis), dateFormatter.zoneId)
      )
      // Kept mutable so that fairly-active values can replace existing entries in place.
      val mapped = mutableListOf<ActivityEntry>()
      // A missing series is treated as empty rather than failing.
      val veryActive = service.getVeryActiveMinutes(
        accessToken = " Bearer $accessToken",
        startDate = period,
        endDate = endDate
      ).veryActiveMinutes ?: emptyList()
      // Applies the same day-overlap test as the floors fetch; very-active days are added as they
      // come, including any repeated dates.
      veryActive.forEach { entry ->
        val startDate = dateFormatter.parseIsoDateToMillis(entry.dateTime, timeZone)
        val endMillis = startDate + 24L * 60 * 60 * 1000
        if (dateRange.containsMillis(startDate) || (endMillis > dateRange.startMillis && endMillis < dateRange.endMillis)) {
          mapped.add(
            ActivityEntry(
              entry.dateTime,
              dateFormatter.toInstantString(createdUtc),
              startDate,
              endMillis,
              entry.value.toIntOrNull() ?: 0
            )
          )
        }
      }
      val fairlyActive = service.getFairlyActiveMinutes(
        accessToken = " Bearer $accessToken",
        startDate = period,
        endDate = endDate
      ).fairlyActiveMinutes ?: emptyList()
      fairlyActive.forEach { entry ->
        val startDate = dateFormatter.parseIsoDateToMillis(entry.dateTime, timeZone)
        val endMillis = startDate + 24L * 60 * 60 * 1000
        if (dateRange.containsMillis(startDate) || (endMillis > dateRange.startMillis && endMillis < dateRange.endMillis)) {
          // Days are matched on the raw date string, so 20 very-active and 15 fairly-active
          // minutes on the same date give one entry with count 35. The lookup scans the list for
          // each entry, so the cost grows with the product of both series' lengths.
          val index = mapped.indexOfFirst { it.localDay == entry.dateTime }
          if (index != -1) {
            // The merged entry keeps the very-active entry's creation time and bounds; only the
            // count changes.
            val prev = mapped[index]
            val updatedCount = prev.count + (entry.value.toIntOrNull() ?: 0)
            mapped[index] = ActivityEntry(
              prev.localDay,
              prev.createdUtc,
              prev.startLong,
              prev.endLong,
              updatedCount
            )
          } else {
            // A day present only in the fairly-active series gets its own entry.
            mapped.add(
              ActivityEntry(
                entry.dateTime,
                dateFormatter.toInstantString(createdUtc),
                startDate,
                endMillis,
                entry.value.toIntOrNull() ?: 0
              )
            )
          }
        }
      }

      // Returns a read-only copy of the merged list.
      mapped.toList()
    }
  }

  override suspend fun getActivitiesBetween(
    dateRange: DateRange,
    timeZone: String?,
    joinChallengeDialog: Boolean,
    accessToken: String,
    description: String
  ): List<ActivityEntry> {
    // Chooses how many activities to request from the range length: under 7 days gives "7", under
    // 30 gives "30", otherwise "90". An exactly 7-day range therefore falls into "30".
    val period = when {
      dateRange.endMillis - dateRange.startMillis < 7L * 24 * 60 * 60 * 1000 -> "7"
      dateRange.endMillis - dateRange.startMillis < 30L * 24 * 60 * 60 * 1000 -> "30"
      else -> "90"
    }

    val createdUtc = System.currentTimeMillis()
    return runWithFitbitCatch {
      val endDate = dateFormatter.formatIsoDate(
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateRange.endMillis), dateFormatter.zoneId)
      )
      // Only activities whose type id equals 90001 are kept before mapping.
      val cyclingActivities = service.getActivityList(
        accessToken = " Bearer $accessToken",
        limit = period,
        endDate = endDate
      ).activities.filter { it.activityTypeId == 90001 }

      // Each original start time is parsed as a zoned timestamp into epoch millis. An activity
      // without one starts at 0, so it passes the range test only for a range near the epoch.
      cyclingActivities.mapNotNull { activity ->
        val fbStartMillis = activity.originalStartTime?.let {
          ZonedDateTime.parse(it).toInstant()
            .atZone(timeZone?.let(ZoneId::of) ?: dateFormatter.zoneId)
            .toInstant()
            .toEpochMilli()
        } ?: 0L
        // A fixed 24-hour window is assumed for each activity, whatever its real duration.
        val fbEndMillis = fbStartMillis + 24 * 60 * 60 * 1000

        if (dateRange.containsMillis(fbStartMillis) ||
          (fbEndMillis > dateRange.startMillis && fbEndMillis < dateRange.endMillis)
        ) {
          // The local day is taken in the system default zone, and the count is the distance
          // rounded to the nearest whole number, or 0 when the distance is absent.
          ActivityEntry(
            Instant.ofEpochMilli(fbStartMillis)
              .atZone(ZoneId.systemDefault())
              .toLocalDate()
              .toString(),
            dateFormatter.toInstantString(createdUtc),
            fbStartMillis,
            fbEndMillis,
            activity.distance?.roundToInt() ?: 0
          )
        } else {
          null
        }
      }
    }
  }

  /**
   * Fetches a year of daily heart-rate data, copying each zone's calories, bounds, minutes and
   * name, plus the resting rate.
   */
  override suspend fun fetchAchievements(accessToken: String): List<FitbitActivitiesHeart> {
    return service.getHeartRates(
      accessToken = " Bearer $accessToken",
      period = "1y"
    ).activitiesHeart.map { activityHeart ->
      FitbitActivitiesHeart(
        activityHeart.dateTime,
        activityHeart.value.let { value ->
          HeartRateValue(
            value.heartRateZones.map { heartRateZone ->
              FitbitHeartRateZone(
                heartRateZone.caloriesOut,
                heartRateZone.max,
                heartRateZone.min,
                heartRateZone.minutes,
                heartRateZone.name
              )
            },
            value.restingHeartRate
          )
        }
      )
    }
  }

  /**
   * Returns the profile's full name, or null when the response carries no profile.
   */
  override suspend fun getAccessToken(accessToken: String?, description: String): String? {
    return getProfile(accessToken!!)?.fullName
  }

  override suspend fun getActivitiesForUser(
    dateRange: DateRange,
    timeZone: String?,
    joinChallengeDialog: Boolean,
    accessToken: String,
    description: String
  ): List<ActivityEntry> {
    val period = dateRange.toFitbitPeriod()

    val createdUtc = System.currentTimeMillis()
    return runWithFitbitCatch {
      service.getSteps(
        accessToken = " Bearer $accessToken",
        startDate = period,
        endDate = dateFormatter.formatIsoDate(
          ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateRange.endMillis), dateFormatter.zoneId)
        )
      ).activitiesSteps.mapNotNull {
        val startDate = dateFormatter.parseIsoDateToMillis(it.dateTime, timeZone)
        val endDate = startDate + 24 * 60 * 60 * 1000

        if (dateRange.containsMillis(startDate) || (endDate > dateRange.startMillis && endDate < dateRange.endMillis)) {
          ActivityEntry(
            it.dateTime,
            dateFormatter.toInstantString(createdUtc),
            startDate,
            endDate,
            it.value.toIntOrNull() ?: 0
          )
        } else {
          null
        }
      }
    }
  }

  /**
   * Keeps only the full name, and returns null when the response's profile field is null.
   */
  suspend fun getProfile(accessToken: String): FitbitProfile? {
    return service.getProfile(
      accessToken = " Bearer $accessToken"
    ).fitbitProfile?.let {
      FitbitProfile(
        it.fullName
      )
    }
  }

  /**
   * Maps the range length to a period code using the first bound it falls under. A 10-day range
   * (864,000,000 ms) is not under 7 days but is under 30, giving "30d". A range of 180 days or
   * more gives "1y", and a range whose end precedes its start gives "1d" because its negative
   * duration is under a day.
   */
  fun DateRange.toFitbitPeriod(): String {
    val millisInDay = 24L * 60 * 60 * 1000
    val durationMillis = endMillis - startMillis

    return when {
      durationMillis < millisInDay -> "1d"
      durationMillis < 7L * millisInDay -> "7d"
      durationMillis < 30L * millisInDay -> "30d"
      durationMillis < 90L * millisInDay -> "3m"
      durationMillis < 180L * millisInDay -> "6m"
      else -> "1y"
    }
  }

  /**
   * Execute a Fitbit API call, map 401 responses to [OAuthNotAuthenticatedException]
   * and wrap every other failure in an [Exception].
   */
  suspend fun <T> runWithFitbitCatch(block: suspend () -> T): T {
    return try {
      block()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (e is NetworkException) {
        // Only a NetworkException with status 401 becomes an authentication error; other statuses
        // and every other exception are rethrown as a new Exception with the original as its
        // cause.
        if (e.statusCode == 401) {
          throw OAuthNotAuthenticatedException()
        } else {
          throw Exception(e)
        }
      } else {
        throw Exception(e)
      }
    }
  }
}
