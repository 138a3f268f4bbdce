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
    @JvmField
    val contestId: String,
    /** The timestamp that the message was created. [String] */
    @Json(name = "createdTSUtc")
    @JvmField
    val createdTSUtc: String,
    /** The text of the message. [String] */
    @Json(name = "message")
    @JvmField
    val message: String?,
    /** The ID of the chat message. [String] */
    @Json(name = "id")
    @JvmField
    val messageId: String,
    /** The nickname of the poster of the message. [String] */
    @Json(name = "nickname")
    @JvmField
    val nickname: String?,
    /** The ID of participant that posted this chat message. [String] */
    @Json(name = "participantId")
    @JvmField
    val participantId: String?,
    /** The type of sync operation for the message. [String] */
    @Json(name = "syncOperation")
    @JvmField
    val syncOperation: String,
    /** The version of the sync operation. [Int] */
    @Json(name = "syncVersion")
    @JvmField
    val syncVersion: Int,
    /** The category for the message. [Int] */
    @Json(name = "messageTypeId")
    @JvmField
    val messageTypeId: Int,
    /** The participant's image URL. [String] */
    @Json(name = "participantImageUrl")
    @JvmField
    val participantImageUrl: String?,
    /** The media bundle name for the message. [String] */
    @Json(name = "imageBundleName")
    @JvmField
    val imageBundleName: String?,
    /** The message's header. [String] */
    @Json(name = "messageHeader")
    @JvmField
    val messageHeader: String?,
    @Json(name = "isMessageOwner")
    @JvmField
    val isMessageOwner: Boolean?
)
