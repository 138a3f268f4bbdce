/*
 * Holds one challenge participant as read from JSON, including an optional list of per-day
 * entries.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * calculatedValue maps to valuesSum; only id, rank and valuesSum are required, and unlike the list
 * item, nickname may be null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeParticipantRaw(
    @Json(name = "days") val days: List<ChallengeDayRaw>?,
    @Json(name = "id") val id: String,
    @Json(name = "lastSyncUtc") val lastSyncUtc: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "photoUrl") val photoUrl: String?,
    @Json(name = "rank") val rank: Int,
    @Json(name = "points") val points: Int?,
    @Json(name = "calculatedValue") val valuesSum: Int,
    @Json(name = "currentValue") val currentValue: Int?,
    @Json(name = "averageValue") val averageValue: Int?,
    @Json(name = "trackerName") val trackerName: String?
)
