/*
 * Holds one chat post as JSON carries it: id, text, numeric type and an optional target
 * participant.
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeChatPostRaw(
	@Json(name = "id") val id: String,
	@Json(name = "message") val message: String,
	@Json(name = "messageTypeId") val messageTypeId: Int,
	@Json(name = "targetParticipantId") val targetParticipantId: String?
)
