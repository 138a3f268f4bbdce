/*
 * Holds the body-fat series as a required list of FitbitFatValueRaw entries.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitFatResponse(
    @Json(name = "body-fat") val fatValues: List<FitbitFatValueRaw>
)
