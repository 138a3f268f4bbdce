package com.veldario.veldario.challenges.remote.model.chat

import ts.Json
import ts.JsonClass

/**
 * The JSON key is the singular "challengeMessage". An absent or null list stays null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeChatMessagesRaw(
        @Json(name = "challengeMessage") val challengeMessages: List<ChallengeChatItemRaw>?
)
