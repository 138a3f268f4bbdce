/*
 * Holds one weight entry, mapping JSON dateTime to date and value to weight, with both kept as
 * strings.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitWeightValueRaw(
    @Json(name = "dateTime")
    val date: String,
    @Json(name = "value")
    val weight: String
)
