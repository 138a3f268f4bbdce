/*
 * Wraps a single required trackerId, read from and written to the JSON key trackerId.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeParticipationRequestRaw(
    @Json(name = "trackerId") val trackerId: String
)
