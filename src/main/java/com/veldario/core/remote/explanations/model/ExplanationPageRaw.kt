/*
 * Holds one explanation page from JSON. position is a required int, while button, header, image
 * and text may be null.
 */
package com.veldario.core.remote.explanations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExplanationPageRaw(
    @Json(name = "button") val button: String?,
    @Json(name = "header") val header: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "text") val text: String?
)
