package com.veldario.contest.remote.model.day

import com.squareup.moshi.JsonClass

/**
 * Keys equal the property names; all three are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class ContestDataDayRaw2 (
    val date: String,
    val length: Int,
    val steps: Int
)
