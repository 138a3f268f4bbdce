/*
 * Request body pairing a nickname with a tracker id, both required.
 */
package com.veldario.contest.remote.model.joincontest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinContestRequest(
    val nickname: String,
    val trackerId: String
)
