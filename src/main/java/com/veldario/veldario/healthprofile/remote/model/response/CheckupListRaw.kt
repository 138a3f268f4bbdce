/*
 * Holds one checkup list entry with a required id, a date kept as a string, and an Int status.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckupListRaw(
    @Json(name = "checkupId") val checkupId: String,
    @Json(name = "date") val date: String,
    @Json(name = "status") val status: Int,
)
