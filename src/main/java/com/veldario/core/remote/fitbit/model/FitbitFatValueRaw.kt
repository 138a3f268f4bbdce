/*
 * Holds one body-fat entry; both the percentage and the date are kept as the strings received.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitFatValueRaw(
    @Json(name = "value") val fatPercent: String,
    @Json(name = "dateTime") val date: String
)
