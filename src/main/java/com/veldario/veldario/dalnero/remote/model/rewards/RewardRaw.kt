/*
 * Holds one reward offer as read from JSON; id, position, price and limitType are required and the
 * rest may be null, with several properties renamed from their wire keys, such as
 * weeklyBadgesRequired to price.
 */
package com.veldario.veldario.dalnero.remote.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * limit alone among the numbers may be null, while its companion limitType must always be present.
 */
@JsonClass(generateAdapter = true)
data class RewardRaw(
        @Json(name = "id") val id: String,
        @Json(name = "position") val position: Int,
        @Json(name = "title") val title: String?,
        @Json(name = "category") val category: String?,
        @Json(name = "shortDescription") val description: String?,
        @Json(name = "textBeforeRedemption") val textBeforeRedemption: String?,
        @Json(name = "textAfterRedemption") val textAfterRedemption: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "imageCredits") val imageCredits: String?,
        @Json(name = "weeklyBadgesRequired") val price: Int,
        @Json(name = "limitationPerUser") val limit: Int?,
        @Json(name = "limitationTypeId") val limitType: Int
)
