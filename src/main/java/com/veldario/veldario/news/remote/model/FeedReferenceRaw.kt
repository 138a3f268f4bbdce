/*
 * Decodes one feed reference from JSON, with the label key filling description.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only label may be null or missing; any other absent key fails decoding.
 */
@JsonClass(generateAdapter = true)
data class FeedReferenceRaw(

    @Json(name = "label")
    val description: String?,

    @Json(name = "id")
    val id: String,

    @Json(name = "position")
    val position: Int,

    @Json(name = "typeId")
    val typeId: Int,

    @Json(name = "value")
    val value: String
)
