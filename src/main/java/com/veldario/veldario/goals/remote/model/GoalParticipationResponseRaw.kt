package com.veldario.veldario.goals.remote.model

import moshi.Json
import moshi.JsonClass

/**
 * participationId is required: a missing or null value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class GoalParticipationResponseRaw(
    @Json(name = "participationId")
    val participationId: String
)
