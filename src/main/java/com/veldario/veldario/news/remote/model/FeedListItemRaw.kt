/*
 * Holds one feed list entry as received from the server, with each property tied to its JSON key
 * by @Json and parsed by FeedListItemRawJsonAdapter.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, availableFromUtc, formatTypeId, itemTypeId and position are required; active is the only
 * property with a default, true when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class FeedListItemRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "availableFromUtc")
    val availableFromUtc: String,
    @Json(name = "availableUntilUtc")
    val availableUntilUtc: String?,
    @Json(name = "classification")
    val classification: String?,
    @Json(name = "classificationFeed")
    val classificationFeed: String?,
    @Json(name = "formatTypeId")
    val formatTypeId: Int,
    @Json(name = "imageFeedBundleName")
    val imageFeedBundleName: String?,
    @Json(name = "itemTypeId")
    val itemTypeId: Int,
    @Json(name = "position")
    val position: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "titleFeed")
    val titleFeed: String?,
    @Json(name = "teaser")
    val teaser: String?,
    @Json(name = "symbol")
    val symbol: String?,
    @Json(name = "active")
    val active: Boolean = true,
    @Json(name = "pictureCredits")
    val pictureCredits: String?,
)
