package com.veldario.contest.remote.model.message

import com.squareup.moshi.JsonClass

/**
 * Body of a chat post; both message and id are required.
 */
@JsonClass(generateAdapter = true)
data class ContestMessagePostRaw2(
    /** The message body for the post. [String] */
    val message: String,
    /** The ID of the post. [String] */
    val id: String
)
