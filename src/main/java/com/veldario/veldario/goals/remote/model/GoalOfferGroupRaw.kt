/*
 * Carries a required id string and integer potential, read from JSON keys of the same names.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoalOfferGroupRaw(
  @Json(name = "id")
  val id: String,
  @Json(name = "potential")
  val potential: Int,
)
