/*
 * Heart-rate zone with required max, min and name; minutes and caloriesOut default to 0 and 0.0
 * when the JSON omits them.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitHeartRateZoneRaw(
    @Json(name = "max") val max: Int,
    @Json(name = "min") val min: Int,
    @Json(name = "name") val name: String,
    @Json(name = "minutes") val minutes: Int = 0,
    @Json(name = "caloriesOut") val caloriesOut: Double = 0.0
)
