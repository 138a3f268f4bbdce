/*
 * One dated heart-rate entry: a required dateTime string paired with a required
 * FibitHeartRateValueRaw value.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitHeartActivityEntryRaw(
    @Json(name = "dateTime") val dateTime: String,
    @Json(name = "value") val value: FibitHeartRateValueRaw
)
