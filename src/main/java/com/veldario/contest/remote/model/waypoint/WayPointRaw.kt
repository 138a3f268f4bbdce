/*
 * Moshi model of a route waypoint with coordinates, an ordering position, a stopover flag, the
 * owning track id and optional image, text and link.
 */
package com.veldario.contest.remote.model.waypoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * orientation defaults to 0 when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class WayPointRaw(
    @Json(name = "id") val id: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "long") val long: Double,
    @Json(name = "position") val position: Int,
    @Json(name = "stopover") val stopover: Boolean,
    @Json(name = "trackId") val trackId: String,
    @Json(name = "image") val image: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "orientation") val orientation: Int = 0,
)
