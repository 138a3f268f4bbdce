/*
 * Describes one questionnaire group of questions; id, name, position, questions and title are
 * required, while conditionId, specification, subtitle and image are nullable and may be missing
 * from the JSON.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupRaw(
    @Json(name = "conditionId") val conditionId: String?,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
    @Json(name = "questions") val questions: List<QuestionRaw>,
    @Json(name = "specification") val specification: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String?
)
