/*
 * Describes one contest group as read from JSON. The last two properties have no @Json annotation,
 * so their JSON keys are the property names themselves.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestGroupRaw2(
    @Json(name = "color") val color: String,
    @Json(name = "contestId") val contestId: String,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    val userJoinedWithParticipantId: String?,
    val timeToGoalRaw: TimeToGoalRaw2?
)
