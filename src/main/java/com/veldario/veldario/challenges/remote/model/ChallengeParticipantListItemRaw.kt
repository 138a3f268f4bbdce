/*
 * Holds one participant entry of a challenge list as it arrives in JSON.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * valuesSum is read from and written to the calculatedValue key; id, nickname, rank and valuesSum
 * are required, and the rest may be null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeParticipantListItemRaw(
    @Json(name = "id") val id: String,
    @Json(name = "lastSyncUtc") val lastSyncUtc: String?,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "photoUrl") val photoUrl: String?,
    @Json(name = "rank") val rank: Int,
    @Json(name = "calculatedValue") val valuesSum: Int,
    @Json(name = "currentValue") val currentValue: Int?,
    @Json(name = "averageValue") val averageValue: Int?,
    @Json(name = "trackerName") val trackerName: String?
)
