/*
 * Moshi model for one entry in the challenge list. The image fields and
 * userJoinedWithParticipantId may be null, while every other field is non-null. startDateUtc and
 * ianaTimeZoneId are kept as plain strings and are not parsed here.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeListItemRaw(
    @Json(name = "chatBadgeCount")
    val chatBadgeCount: Int,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "ianaTimeZoneId")
    val ianaTimeZoneId: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "imageFeed1")
    val imageFeed1: String?,
    @Json(name = "imageFeed2")
    val imageFeed2: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "startDateUtc")
    val startDateUtc: String,
    @Json(name = "userJoinedWithParticipantId")
    val userJoinedWithParticipantId: String?
)
