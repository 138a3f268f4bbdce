/*
 * One customization option read from JSON. All four fields are required and none may be null.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalCustomizationRaw(
  @Json(name = "id")
  val id: String,
  @Json(name = "isDefault")
  val isDefault: Boolean,
  @Json(name = "position")
  val position: Int,
  @Json(name = "text")
  val text: String
)
