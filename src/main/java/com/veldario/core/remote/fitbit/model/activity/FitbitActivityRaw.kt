/*
 * Describes one logged activity. The name, type id, duration and original start time are non-null,
 * while distance, its unit and the active-zone-minutes object may be null or missing.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitActivityRaw(
    @Json(name = "activityName")
    val activityName: String,
    @Json(name = "activityTypeId")
    val activityTypeId: Int,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "distanceUnit")
    val distanceUnit: String?,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "originalStartTime")
    val originalStartTime: String,
    @Json(name = "activeZoneMinutes")
    val activeZoneMinutes: FitbitActiveZoneMinutes?
)
