/*
 * Carries the fields for adding a participant, each mapped to a JSON key of the same name.
 * firstname, lastname and limitedIdentification are non-null, and every other field may be null.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantAddRequestRaw(
    @Json(name = "firstname")
    val firstname: String,
    @Json(name = "lastname")
    val lastname: String,
    @Json(name = "gender")
    val gender: Int?,
    @Json(name = "dayOfBirth")
    val dayOfBirth: String?,
    @Json(name = "mail")
    val mail: String?,
    @Json(name = "photoUrl")
    val photoUrl: String?,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "limitedIdentification")
    val limitedIdentification: Boolean,
    @Json(name = "coachingEnabledAtUtc")
    val coachingEnabledAtUtc: String?,
    @Json(name = "siteId")
    val siteId: String?
)
