/*
 * Wraps the list of challenge chat messages that JSON carries under the key "challengeMessage".
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeChatMessagesRaw(
        @Json(name = "challengeMessage") val challengeMessages: List<ChallengeChatItemRaw>?
)
