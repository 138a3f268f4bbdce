/*
 * Moshi model for one challenge day, holding a required date string and a required integer value.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDayRaw(
    @Json(name = "date")
    val date: String,
    @Json(name = "value")
    val value: Int
)
