/*
 * Holds one advice entry as read from JSON. id, position and typeId must be present and non-null,
 * every other field may be null or absent, and the key subItems fills goalSubItems.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalAdviceRaw(
  @Json(name = "header")
  val header: String?,
  @Json(name = "id")
  val id: String,
  @Json(name = "image")
  val image: String?,
  @Json(name = "position")
  val position: Int,
  @Json(name = "subItems")
  val goalSubItems: List<GoalSubItemRaw>?,
  @Json(name = "teaser")
  val teaser: String?,
  @Json(name = "text")
  val text: String?,
  @Json(name = "typeId")
  val typeId: Int,
  @Json(name = "pictureCredits")
  val pictureCredits: String?
)
