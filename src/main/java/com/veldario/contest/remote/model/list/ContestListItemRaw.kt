/*
 * Holds one contest list entry as parsed from JSON, with each property bound to a JSON key by
 * @Json, where the key ianaTimeZoneId fills the property timeZoneId. The non-null properties must
 * be present in the payload. The nullable ones may be absent or null.
 */
package com.veldario.contest.remote.model.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestListItemRaw(
    @Json(name = "contestName")
    val contestName: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "length")
    val length: Int,
    @Json(name = "startDateUtc")
    val startDateUtc: String,
    @Json(name = "steps")
    val steps: Int,
    @Json(name = "timeLimit")
    val timeLimit: Int,
    @Json(name = "trackDescription")
    val trackDescription: String?,
    @Json(name = "trackName")
    val trackName: String,
    @Json(name = "ianaTimeZoneId")
    val timeZoneId: String,
    @Json(name = "userJoinedWithParticipantId")
    val userJoinedWithParticipantId: String?,
    @Json(name = "mediaBundleName")
    val mediaBundleName: String?,
    @Json(name = "chatBadgeCount")
    val chatBadgeCount: Int?
)
