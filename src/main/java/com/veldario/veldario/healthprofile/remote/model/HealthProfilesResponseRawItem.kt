/*
 * Holds one health profile item as read from JSON. id, type and versNr must be present, while
 * finishedAt and results may be null or absent.
 */
package com.veldario.veldario.healthprofile.remote.model

import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProfilesResponseRawItem(
    @param:Json(name = "finishedAt") val finishedAt: String?,
    @param:Json(name = "id") val id: String,
    @param:Json(name = "results") val result: List<QuestionnaireAnswerRaw>?,
    @param:Json(name = "type") val type: Int,
    @param:Json(name = "versNr") val versNr: Int
)
