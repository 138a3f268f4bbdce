/*
 * Holds a participant record decoded from JSON, with one property per key named in its Json
 * annotations. Every field may be null except the three flags participantExists,
 * limitedIdentificationOperation and limitedIdentificationParticipant, which must be present.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses ParticipantDataRawJsonAdapter for this class, so a new
 * property also needs an options entry, a local, a when branch and a write step there.
 */
@JsonClass(generateAdapter = true)
data class ParticipantDataRaw(
    @param:Json(name = "dayOfBirth") val dayOfBirth: String?,
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "firstname") val firstname: String?,
    @param:Json(name = "gender") val gender: Int?,
    @param:Json(name = "lastname") val lastname: String?,
    @param:Json(name = "mail") val mail: String?,
    @param:Json(name = "nickname") val nickname: String?,
    @param:Json(name = "phoneNumber") val phoneNumber: String?,
    @param:Json(name = "photoUrl") val photoUrl: String?,
    @param:Json(name = "siteId") val siteId: String?,
    @param:Json(name = "tenantId") val tenantId: String?,
    @param:Json(name = "assignmentId") val assignmentId: String?,
    @param:Json(name = "companyId") val companyId: String?,
    @param:Json(name = "coachingEnabledAtUtc") val coachingEnabledAtUtc: String?,
    @param:Json(name = "participantExists") val participantExists: Boolean,
    @param:Json(name = "limitedIdentificationOperation") val limitedIdentificationOperation: Boolean,
    @param:Json(name = "limitedIdentificationParticipant") val limitedIdentificationParticipant: Boolean,
    @param:Json(name = "availableSites") val availableSites: List<CompanySiteRaw>?
)
