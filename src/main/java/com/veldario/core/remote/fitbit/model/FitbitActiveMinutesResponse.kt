/*
 * Holds the very-active and fairly-active minute series, each a list of FitbitStepRaw entries and
 * each of which may be null.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitActiveMinutesResponse(
    @Json(name = "activities-minutesVeryActive") val veryActiveMinutes: List<FitbitStepRaw>?,
    @Json(name = "activities-minutesFairlyActive") val fairlyActiveMinutes: List<FitbitStepRaw>?
)
