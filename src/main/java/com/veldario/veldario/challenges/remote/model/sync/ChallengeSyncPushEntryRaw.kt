/*
 * Holds one sync entry for JSON: an integer value, plus its day and creation time kept as strings.
 */
package com.veldario.veldario.challenges.remote.model.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSyncPushEntryRaw(
	@Json(name = "value") val value: Int,
	@Json(name = "challengeDay") val challengeDay: String,
	@Json(name = "createdUtc") val createdUtc: String
)
