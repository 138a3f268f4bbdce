/*
 * Holds a contest's detail settings as read from JSON, with each property mapped to its key.
 * Non-nullable fields must be present and non-null; name, invitationMail,
 * userJoinedWithParticipantId, allowCrossGroupChat, mediaBundleName and chatBadgeCount may be
 * null.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestDetailInformationRaw2(
        @Json(name = "allowConversionActivity") val allowConversionActivity: Boolean,
        @Json(name = "allowConversionCycling") val allowConversionCycling: Boolean,
        @Json(name = "allowManualTracking") val allowManualTracking: Boolean,
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String?,
        @Json(name = "startDate") val startDate: String,
        @Json(name = "stateId") val stateId: Int,
        @Json(name = "timeLimit") val timeLimit: Int,
        @Json(name = "trackId") val trackId: String,
        @Json(name = "typeId") val typeId: Int,
        @Json(name = "invitationMail") val invitationMail: String?,
        @Json(name = "userJoinedWithParticipantId") val userJoinedWithParticipantId: String?,
        @Json(name = "ianaTimeZoneId") val timeZoneId: String,
        @Json(name = "allowCrossGroupChat") val allowCrossGroupChat: Boolean?,
        @Json(name = "mediaBundleName") val mediaBundleName: String?,
        @Json(name = "chatBadgeCount") val chatBadgeCount: Int?
)
