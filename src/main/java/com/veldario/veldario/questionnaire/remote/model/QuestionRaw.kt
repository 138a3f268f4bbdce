/*
 * Holds one question as read from JSON: its identity, key, display text, numeric type, position,
 * answer options, unit, value bounds, condition reference and specification. Only id, key,
 * optional, position, text and type are non-nullable.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionRaw(
    @Json(name = "conditionId")
    val conditionId: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "optional")
    val optional: Boolean,
    @Json(name = "options")
    val options: List<OptionRaw>?,
    @Json(name = "position")
    val position: Int,
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "minValue")
    val minValue: Double?,
    @Json(name = "maxValue")
    val maxValue: Double?,
    @Json(name = "specification")
    val specification: String?
)
