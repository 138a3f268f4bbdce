/*
 * Holds one parsed heart-rate value: its list of zones, and a resting rate that falls back to 0
 * when the JSON leaves it out.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FibitHeartRateValueRaw(
    @Json(name = "heartRateZones") val heartRateZones: List<FitbitHeartRateZoneRaw>,
    @Json(name = "restingHeartRate") val restingHeartRate: Int = 0
)
