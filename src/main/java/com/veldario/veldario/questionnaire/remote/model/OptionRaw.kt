/*
 * Holds one answer option of a question as read from JSON, with each property bound to the key of
 * the same name.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "position")
    val position: Int,
    @Json(name = "text")
    val text: String?,
    @Json(name = "value")
    val value: Double
)
