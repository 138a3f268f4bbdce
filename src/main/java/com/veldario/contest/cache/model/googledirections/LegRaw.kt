/*
 * Moshi model for one leg of a route: its distance, start and end locations, and the steps between
 * them, all required.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegRaw(
  @Json(name = "distance") val distance: DistanceRaw,
  @Json(name = "end_location") val endLocation: LocationRaw,
  @Json(name = "start_location") val startLocation: LocationRaw,
  @Json(name = "steps") val steps: List<StepRaw>
)
