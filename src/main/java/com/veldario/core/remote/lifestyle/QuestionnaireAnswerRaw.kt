/*
 * One answer to a question: a required question id and an optional numeric value.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireAnswerRaw(
    val questionId: String,
    val value: Double?
)
