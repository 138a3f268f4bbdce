/*
 * A step record with distance, start and end locations, polyline and travel mode, each required
 * and mapped to the snake_case JSON key beside it.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepRaw(
        @Json(name = "distance") val distance: DistanceRaw,
        @Json(name = "end_location") val endLocation: LocationRaw,
        @Json(name = "polyline") val polyline: PolylineRaw,
        @Json(name = "start_location") val startLocation: LocationRaw,
        @Json(name = "travel_mode") val travelMode: String
)
