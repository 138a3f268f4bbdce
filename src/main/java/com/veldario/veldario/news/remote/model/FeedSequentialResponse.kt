/*
 * Holds one page of a sequential feed response: the item list, the next request URL and paging
 * numbers, all nullable, so any key may be absent or null in the JSON.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSequentialResponse(
    @Json(name = "feedItems") val feedListItems: List<FeedListItemRaw>?,
    @Json(name = "nextRequestUrl") val nextRequestUrl: String?,
    @Json(name = "paramCurrentSequentialNumber") val paramCurrentSequentialNumber: Int?,
    @Json(name = "paramNumberOfItems") val paramNumberOfItems: Int?,
    @Json(name = "paramStartNumber") val paramStartNumber: Int?,
    @Json(name = "latestVersionNumber") val latestVersionNumber: Int?
)
