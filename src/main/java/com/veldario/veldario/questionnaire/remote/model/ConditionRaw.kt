/*
 * Describes one questionnaire condition read from JSON; id, position, questionId and type are
 * required, while name and options may be absent or null.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionRaw(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "options") val options: List<OptionRaw>?,
    @Json(name = "position") val position: Int,
    @Json(name = "questionId") val questionId: String,
    @Json(name = "type") val type: Int
)
