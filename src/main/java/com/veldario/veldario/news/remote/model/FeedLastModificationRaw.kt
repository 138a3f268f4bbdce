/*
 * Carries one feed change set from JSON: a required latestSequentialNumber, a version number and
 * flag defaulting to 0 and false, and nullable new, modified and deleted item lists.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedLastModificationRaw(
    @Json(name = "latestVersionNumber") val latestVersionNumber: Int = 0,
    @Json(name = "maxNumberOfItemsReached") val maxNumberOfItemsReached: Boolean = false,
    @Json(name = "latestSequentialNumber") val latestSequentialNumber: Int,
    @Json(name = "new") val newItems: List<FeedListItemRaw>?,
    @Json(name = "modified") val modifiedItems: List<FeedListItemRaw>?,
    @Json(name = "deleted") val deletedItems: List<FeedListItemRaw>?
)
