/*
 * Holds one page of a checkup response as read from JSON, with @Json binding each property to its
 * key. Non-null types mark the keys the adapter requires, and the key "untersuchungKey" is stored
 * in examiniationKey.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageRaw(
        @Json(name = "id") val id: String,
        @Json(name = "blocks") val blocks: List<BlockRaw>?,
        @Json(name = "designation") val designation: String,
        @Json(name = "headline") val headline: String?,
        @Json(name = "imageKey") val imageKey: String?,
        @Json(name = "pageType") val pageType: Int,
        @Json(name = "subHeadline") val subHeadline: String?,
        @Json(name = "checkupId") val checkupId: String,
        @Json(name = "untersuchungKey") val examiniationKey: String?,
        @Json(name = "goalCategoryId") val goalCategoryId: Int?
)
