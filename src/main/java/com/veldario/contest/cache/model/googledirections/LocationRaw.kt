/*
 * A latitude/longitude pair mapped to the JSON keys lat and lng.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationRaw(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
)
