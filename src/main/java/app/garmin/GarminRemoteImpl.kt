/*
 * Implements the tracking and activity remote sources on top of GarminService. The four activity
 * getters differ only in the capability code they pass to fetchActivities and in which response
 * field becomes the entry value: intensity minutes, bike, floors or steps. fetchActivities formats
 * the date range, calls getData and copies each response item into a GarminActivityItem. A null
 * access token makes setTrackerDetails and every getter throw IllegalArgumentException before any
 * request.
 */
package app.garmin

import activity.ActivityEntry
import activity2.ActivityRemoteSource
import app.datetime.DateFormatHelper
import kotlin.math.roundToInt
import com.veldario.core.remote.garmin.model.GarminTokenPost
import dates.DateRange
import garmin.GarminActivityItem
import tracking.TrackingDataSource

class GarminRemoteImpl(
    private val garminService: GarminService,
    private val simpleDateFormatter: DateFormatHelper
) : TrackingDataSource, ActivityRemoteSource {

    /**
     * Sends the tracking id to the server wrapped in a GarminTokenPost.
     */
    override suspend fun setTrackerId(trackingId: String) {
        garminService.postAuthToken(GarminTokenPost(trackingId))
    }

    /**
     * Backfills the given number of days for the access token; a null token throws instead of
     * calling the service.
     */
    override suspend fun setTrackerDetails(days: Int, accessToken: String?) {
        accessToken?.let {
            garminService.backfill(accessToken, days)
        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")
    }

    override suspend fun getAccessToken(trackingId: String, refreshToken: String): String? {
        return null
    }


    override suspend fun syncActivities(refreshToken: String?) {
        refreshToken?.let {

        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")

    }

    override suspend fun getActivities(
        dateRange: DateRange,
        trackingId: String,
        refreshToken: Boolean,
        accessToken: String?,
        uId: String
    ): List<ActivityEntry> {
        return accessToken?.let {
            // Read once before the request, so every entry from this call carries the same change
            // timestamp, formatted by toInstantString.
            val lastChange = System.currentTimeMillis()
            fetchActivities(
                accessToken,
                // capability code for intensity (active) minutes
                4.toString(),
                dateRange
            ).map {
                // vigorous minutes count twice
                val intensity = (
                        ((it.moderateIntensityDurationInSeconds ?: 0).toDouble() / 60.0)
                                +
                                (((it.vigorousIntensityDurationInSeconds
                                    ?: 0).toDouble() / 60.0) * 2)
                        )
                // Seconds become minutes with vigorous time doubled, then toInt truncates: 600 s
                // moderate and 330 s vigorous give 10 + 11 = 21; missing durations count as 0, and
                // a null calendarDate throws NullPointerException.
                ActivityEntry(
                    it.calendarDate!!,
                    simpleDateFormatter.toInstantString(lastChange),
                    0L,
                    0L,
                    intensity.toInt()
                )


            }
        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")
    }

    override suspend fun getActivitiesBetween(
        dateRange: DateRange,
        trackingId: String,
        refreshToken: Boolean,
        accessToken: String?,
        uId: String
    ): List<ActivityEntry> {
        return accessToken?.let {
            val lastChange = System.currentTimeMillis()
            fetchActivities(
                accessToken,
                // capability code for cycling
                3.toString(),
                dateRange
            ).map {
                // bike is divided by 1000 and rounded half up, so 12,499 gives 12 and 12,500 gives
                // 13; a missing value counts as 0.
                ActivityEntry(
                    it.calendarDate!!,
                    simpleDateFormatter.toInstantString(lastChange),
                    0L,
                    0L,
                    ((it.bike ?: 0) / 1000.0).roundToInt()
                )


            }
        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")
    }

    override suspend fun getActivitiesByDate(
        dateRange: DateRange,
        trackingId: String,
        refreshToken: Boolean,
        accessToken: String?,
        uId: String
    ): List<ActivityEntry> {
        // Same pattern as the other getters with capability 2; a day without floors yields an
        // entry with value 0 rather than being dropped.
        return accessToken?.let {
            val lastChange = System.currentTimeMillis()
            fetchActivities(
                accessToken,
                // capability code for floors
                2.toString(),
                dateRange
            ).map {
                ActivityEntry(
                    it.calendarDate!!,
                    simpleDateFormatter.toInstantString(lastChange),
                    0L,
                    0L,
                    it.floors ?: 0
                )


            }

        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")

    }

    override suspend fun getActivitiesForUser(
        dateRange: DateRange,
        trackingId: String,
        refreshToken: Boolean,
        accessToken: String?,
        uId: String
    ): List<ActivityEntry> {
        // Capability 1; each returned day becomes one entry holding its step count, 0 when absent,
        // so the list length matches the server response.
        return accessToken?.let {
            val lastChange = System.currentTimeMillis()
            fetchActivities(
                accessToken,
                // capability code for steps
                1.toString(),
                dateRange
            ).map {
                ActivityEntry(
                    it.calendarDate!!,
                    simpleDateFormatter.toInstantString(lastChange),
                    0L,
                    0L,
                    it.steps ?: 0
                )


            }

        } ?: throw IllegalArgumentException("Garmin useracesstoken is missing")

    }

    /**
     * Public helper shared by all four getters; the capability is passed as a string path segment,
     * so callers convert the code with toString.
     */
    suspend fun fetchActivities(
        accessToken: String,
        category: String,
        dateRange: DateRange
    ): List<GarminActivityItem> {
        // Both range ends go through the same formatter with a null second argument and are sent
        // as the startDate and endDate path segments.
        val start = simpleDateFormatter.formatIsoDateMillis(dateRange.startMillis,null)
        val end = simpleDateFormatter.formatIsoDateMillis(dateRange.endMillis,null)
        return garminService.getData(
            userAccessToken = accessToken,
            capabilities = category,
            startDate = start,
            endDate = end
        )
            .map {
                // Copies the six fields one to one in constructor order, keeping the response's
                // order and length.
                GarminActivityItem(
                    it.bike,
                    it.calendarDate,
                    it.floors,
                    it.moderateIntensityDurationInSeconds,
                    it.steps,
                    it.vigorousIntensityDurationInSeconds,
                )
            }
    }
}
