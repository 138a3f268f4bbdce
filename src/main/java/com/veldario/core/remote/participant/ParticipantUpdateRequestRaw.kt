/*
 * Holds eight nullable profile fields for JSON; the property coachingEnabledAt is mapped to the
 * key coachingEnabledAtUtc.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantUpdateRequestRaw(
    @param:Json(name = "firstname") val firstname: String?,
    @param:Json(name = "lastname") val lastname: String?,
    @param:Json(name = "gender") val gender: Int?,
    @param:Json(name = "dayOfBirth") val dayOfBirth: String?,
    @param:Json(name = "mail") val mail: String?,
    @param:Json(name = "phoneNumber") val phoneNumber: String?,
    @param:Json(name = "coachingEnabledAtUtc") val coachingEnabledAt: String?,
    @param:Json(name = "siteId") val siteId: String?
)
