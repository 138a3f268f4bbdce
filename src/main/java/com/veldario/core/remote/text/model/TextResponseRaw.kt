/*
 * Holds three optional strings from a text response; any of them is null when the key is absent or
 * sent as JSON null.
 */
package com.veldario.core.remote.text.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextResponseRaw(

    @Json(name = "value")
    val value: String?,

    @Json(name = "versNr")
    val versNr: String?,

    @Json(name = "changeNotice")
    val changeNotice: String?
)
