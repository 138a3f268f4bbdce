package com.veldario.veldario.challenges.remote.model

import ts.Json
import ts.JsonClass

/**
 * Both fields are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ChallengeDayRaw(
    @Json(name = "date")
    val date: String,
    @Json(name = "value")
    val value: Int
)
