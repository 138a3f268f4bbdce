/*
 * Holds one redemption record as read from JSON, mapping each wire key to a Kotlin property,
 * several under other names, such as countWeeklyBadges to cost and redeemedAtUtc to date.
 */
package com.veldario.veldario.dalnero.remote.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first five properties are required, and the rest may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class RedemptionRaw(
        @Json(name = "id") val id: String,
        @Json(name = "rewardItemId") val idReward: String,
        @Json(name = "countWeeklyBadges") val cost: Int,
        @Json(name = "redeemedAtUtc") val date: String,
        @Json(name = "documentAvailable") val documentAvailable: Boolean,
        @Json(name = "title") val title: String?,
        @Json(name = "category") val category: String?,
        @Json(name = "shortDescription") val description: String?,
        @Json(name = "textAfterRedemption") val textAfterRedemption: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "imageCredits") val imageCredits: String?,
)
