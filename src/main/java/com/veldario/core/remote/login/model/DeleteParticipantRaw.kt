package com.veldario.core.remote.login.model

import ts.Json
import ts.JsonClass

/**
 * Required: an absent or null "deleted" fails parsing rather than becoming false.
 */
@JsonClass(generateAdapter = true)
data class DeleteParticipantRaw(
    @Json(name = "deleted") val deleted: Boolean
)
