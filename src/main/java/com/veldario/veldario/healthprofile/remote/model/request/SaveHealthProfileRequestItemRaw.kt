/*
 * Holds one health profile item sent in a save request. The fnished property travels as the JSON
 * key "finishedAt", and unlike the response item, results may not be null.
 */
package com.veldario.veldario.healthprofile.remote.model.request

import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveHealthProfileRequestItemRaw(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "type") val type: Int,
    @param:Json(name = "finishedAt") val fnished: String?,
    @param:Json(name = "results") val result:List<QuestionnaireAnswerRaw>
)
