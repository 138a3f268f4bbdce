/*
 * Wraps the list of contest messages found under the JSON key "contestMessage".
 */
package com.veldario.contest.remote.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestMessagesRaw(
  @Json(name = "contestMessage")
  val contestMessage: List<ContestMessageRaw2>,
)
