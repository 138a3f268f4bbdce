/*
 * A set of questionnaire answers with an optional id; ethnicityId defaults to 0 when the
 * constructor omits it.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireAnswerSetRaw(
    val ethnicityId: Int = 0,
    val results: List<QuestionnaireAnswerRaw>,
    val id: String?
)
