/*
 * Models one participation record read from JSON, where non-null properties are required and
 * nullable ones may be absent. The JSON key daysOfAchievement maps to the Kotlin property
 * datesOfAchievement, so code and JSON use different names for that list.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoalParticipationRaw(
  @Json(name = "id")
  val id: String,
  @Json(name = "daysOfAchievement")
  val datesOfAchievement: List<String>?,
  @Json(name = "endDateUtc")
  val endDateUtc: String?,
  @Json(name = "executionDays")
  val executionDays: String,
  @Json(name = "goalId")
  val goalId: String,
  @Json(name = "individualCustomizationId")
  val individualCustomizationId: String?,
  @Json(name = "individualCustomizationText")
  val individualCustomizationText: String?,
  @Json(name = "notificationActive")
  val notificationActive: Boolean,
  @Json(name = "notificationLocalTime")
  val notificationLocalTime: String?,
  @Json(name = "startDateUtc")
  val startDateUtc: String,
)
