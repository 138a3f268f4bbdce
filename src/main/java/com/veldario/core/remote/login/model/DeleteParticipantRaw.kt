/*
 * Wraps the single required deleted flag of a JSON response.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteParticipantRaw(
    @Json(name = "deleted") val deleted: Boolean
)
