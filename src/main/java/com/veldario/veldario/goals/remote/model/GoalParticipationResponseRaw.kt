/*
 * Moshi model carrying one required participationId string read from a JSON object.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalParticipationResponseRaw(
    @Json(name = "participationId")
    val participationId: String
)
