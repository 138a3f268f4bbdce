/*
 * Holds one daily activity record read from JSON. Every field is nullable, so a key that is
 * missing or null leaves that field null and the parse still succeeds.
 */
package com.veldario.core.remote.garmin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarminActivityResponseItem(
    @Json(name = "bike")
    val bike: Int?,
    @Json(name = "calendarDate")
    val calendarDate: String?,
    @Json(name = "floors")
    val floors: Int?,
    @Json(name = "moderateIntensityDurationInSeconds")
    val moderateIntensityDurationInSeconds: Int?,
    @Json(name = "steps")
    val steps: Int?,
    @Json(name = "vigorousIntensityDurationInSeconds")
    val vigorousIntensityDurationInSeconds: Int?
)
