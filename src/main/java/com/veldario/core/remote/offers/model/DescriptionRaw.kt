/*
 * Moshi model for one description entry, with an id, a position and optional text fields.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails if id or position is missing or null.
 */
@JsonClass(generateAdapter = true)
data class DescriptionRaw (
    @Json(name = "id") val id: String,
    @Json(name = "position") val position: Int,
    @Json(name = "subHeader") val subHeader: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "description") val description: String?
)
