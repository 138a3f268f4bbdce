/*
 * Holds one entry: a required integer position and nullable question and answer texts.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqItemRaw(
    @Json(name = "position")
    val position: Int,
    @Json(name = "textAnswer")
    val textAnswer: String?,
    @Json(name = "textQuestion")
    val textQuestion: String?
)
