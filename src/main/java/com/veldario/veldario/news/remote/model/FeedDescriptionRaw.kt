/*
 * Describes one feed text block from JSON: id, position and text are required, while subHeader and
 * teaser may be null or absent.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDescriptionRaw(
    @Json(name = "id") val id: String,
    @Json(name = "position") val position: Int,
    @Json(name = "subHeader") val subHeader: String?,
    @Json(name = "teaser") val teaser: String?,
    @Json(name = "text") val text: String
)
