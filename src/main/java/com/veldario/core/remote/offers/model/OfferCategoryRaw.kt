/*
 * Describes an offer category for Moshi: id, name and position are required, while groups, tags
 * and displayTypeId may be null.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferCategoryRaw(
    @Json(name = "groups")
    val groups: List<OfferGroupRaw>?,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "position")
    val position: Int,
    @Json(name = "tags")
    val tags: String?,
    @Json(name = "displayTypeId")
    val displayTypeId: Int?
)
