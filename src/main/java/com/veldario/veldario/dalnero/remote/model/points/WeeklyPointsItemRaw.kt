/*
 * Describes one weekly points entry as read from JSON. id, joinDateUtc, weekStart and weekNumber
 * are required, while points, the three badge fields, completedTasks and hearts may be absent or
 * null; dates stay as raw strings.
 */
package com.veldario.veldario.dalnero.remote.model.points

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyPointsItemRaw(
    @Json(name = "points")
    val points: Int?,
    @Json(name = "badgeChallengeId")
    val badgeChallengeId: String?,
    @Json(name = "badgeTimestampUtc")
    val badgeTimestamp: String?,
    @Json(name = "badgeTypeId")
    val badgeTypeId: Int?,
    @Json(name = "completedTasks")
    val completedTasks: List<CompletedTaskRaw>?,
    @Json(name = "id")
    val id: String,
    @Json(name = "joinDateUtc")
    val joinDateUtc: String,
    @Json(name = "weekStart")
    val startOfWeek: String,
    @Json(name = "weekNumber")
    val weekNumber: Int,
    @Json(name = "hearts")
    val hearts: Int?
)
