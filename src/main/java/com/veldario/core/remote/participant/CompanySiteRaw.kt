/*
 * Models one JSON object with a required "Key" string and an optional "Value" string.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySiteRaw(
    @Json(name = "Key")
    val key: String,
    @Json(name = "Value")
    val value: String?
)
