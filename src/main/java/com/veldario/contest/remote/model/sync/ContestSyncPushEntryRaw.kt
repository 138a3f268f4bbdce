/*
 * One pushed tracking record: an integer count with challenge-day and creation-time strings, all
 * required in JSON.
 */
package com.veldario.contest.remote.model.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestSyncPushEntryRaw(
    @Json(name = "count") val count: Int,
    @Json(name = "challengeDay") val challengeDay: String,
    @Json(name = "createdUtc") val createdUtc: String,
)
