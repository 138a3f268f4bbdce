/*
 * Holds one quiz answer option parsed from JSON; all four properties are required and none has a
 * default.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedQuizAnswerRaw(
    @Json(name = "answer")
    val answer: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isCorrectAnswer")
    val isCorrectAnswer: Boolean,
    @Json(name = "position")
    val position: Int,
)
