/*
 * Moshi model for a directions reply that holds its list of routes; routes is required.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DirectionsResponse(
  @Json(name = "routes") val routes: List<RouteRaw>
)
