/*
 * Moshi model for a distance: display text plus a numeric value, both required.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceRaw(
  @Json(name = "text") val text: String,
  @Json(name = "value") val value: Int
)
