/*
 * Response with participant and tracking ids. The @Json names equal the property names, so no key
 * is renamed.
 */
package com.veldario.contest.remote.model.joincontest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinContestResponse(
    @Json(name = "participantId")
    val participantId: String,
    @Json(name = "trackingId")
    val trackingId: String
)
