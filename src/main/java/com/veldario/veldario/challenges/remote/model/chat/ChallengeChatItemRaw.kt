/*
 * Holds one challenge chat message as read from JSON, with each property bound to the key named in
 * its @Json annotation.
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties are required: the adapter in this package fails if their key is absent or
 * null, while message, messageHeader and participantId may be either.
 */
@JsonClass(generateAdapter = true)
data class ChallengeChatItemRaw(
        @Json(name = "challengeId") val challengeId: String,
        @Json(name =  "createdUtc") val createdUtc: String,
        @Json(name =  "id") val id: String,
        @Json(name =  "message") val message: String?,
        @Json(name =  "messageHeader") val messageHeader: String?,
        @Json(name =  "messageTypeId") val messageTypeId: Int,
        @Json(name =  "participantId") val participantId: String?,
        @Json(name =  "syncOperation") val syncOperation: String,
        @Json(name =  "syncVersion") val syncVersion: Int
)
