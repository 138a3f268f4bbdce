package com.veldario.contest.remote.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Chat message in a contest. The JSON key "id" fills messageId. createdTSUtc is kept as the raw
 * string, not parsed. Fields typed nullable, including isMessageOwner, may be absent or null.
 * contestId, createdTSUtc, messageId, syncOperation, syncVersion and messageTypeId are required.
 */
@JsonClass(generateAdapter = true)
data class ContestMessageRaw2(
    /** The ID of the contest associated with this message. [String] */
    @Json(name = "contestId")
    val contestId: String,
    /** The timestamp that the message was created. [String] */
    @Json(name = "createdTSUtc")
    val createdTSUtc: String,
    /** The text of the message. [String] */
    @Json(name = "message")
    val message: String?,
    /** The ID of the chat message. [String] */
    @Json(name = "id")
    val messageId: String,
    /** The nickname of the poster of the message. [String] */
    @Json(name = "nickname")
    val nickname: String?,
    /** The ID of participant that posted this chat message. [String] */
    @Json(name = "participantId")
    val participantId: String?,
    /** The type of sync operation for the message. [String] */
    @Json(name = "syncOperation")
    val syncOperation: String,
    /** The version of the sync operation. [Int] */
    @Json(name = "syncVersion")
    val syncVersion: Int,
    /** The category for the message. [Int] */
    @Json(name = "messageTypeId")
    val messageTypeId: Int,
    /** The participant's image URL. [String] */
    @Json(name = "participantImageUrl")
    val participantImageUrl: String?,
    /** The media bundle name for the message. [String] */
    @Json(name = "imageBundleName")
    val imageBundleName: String?,
    /** The message's header. [String] */
    @Json(name = "messageHeader")
    val messageHeader: String?,
    @Json(name = "isMessageOwner")
    val isMessageOwner: Boolean?
)
