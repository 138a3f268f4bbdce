/*
 * Dated step entry; both dateTime and value arrive as JSON strings, not numbers.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitStepRaw(
    @Json(name = "dateTime") val dateTime: String,
    @Json(name = "value") val value: String
)
