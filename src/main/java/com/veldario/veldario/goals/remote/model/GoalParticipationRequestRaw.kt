/*
 * Carries six participation settings as JSON, with executionDays, ianaTimeZoneId and
 * notificationActive required and the rest allowed to be null. ianaTimeZoneId holds a time zone
 * name as a plain string, and nothing here checks its value.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GoalParticipationRequestRaw(
  @Json(name = "executionDays")
  val executionDays: String,
  @Json(name = "ianaTimeZoneId")
  val ianaTimeZoneId: String,
  @Json(name = "individualCustomizationId")
  val individualCustomizationId: String?,
  @Json(name = "individualCustomizationText")
  val individualCustomizationText: String?,
  @Json(name = "notificationActive")
  val notificationActive: Boolean,
  @Json(name = "notificationLocalTime")
  val notificationLocalTime: String?,
)
