/*
 * Carries one required participantId string; generateAdapter=true has Moshi use a generated
 * adapter.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeParticipationResponseRaw(
  @Json(name = "participantId")
  val participantId: String
)
