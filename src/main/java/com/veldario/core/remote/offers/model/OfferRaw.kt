/*
 * Describes one offer received as remote JSON. Moshi generates its adapter from the @JsonClass
 * annotation, and each @Json name gives the key that is read and written. Nested items are decoded
 * by OfferItemRaw's adapter, and ingredients share the OfferIngredientRaw type with items.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, name, offerTypeId and position are non-null, and none has a default, so a missing key
 * or a JSON null for any of them fails parsing. Every other key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class OfferRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "downloadable")
    val downloadable: Boolean?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "durationUnit")
    val durationUnit: String?,
    @Json(name = "filterTag")
    val filterTag: String?,
    @Json(name = "baseServing")
    val baseServing: Int?,
    @Json(name = "calories")
    val calories: Int?,
    @Json(name = "carbs")
    val carbs: Int?,
    @Json(name = "fat")
    val fat: Int?,
    @Json(name = "ingredients")
    val ingredients: List<OfferIngredientRaw>?,
    @Json(name = "protein")
    val protein: Int?,
    @Json(name = "level")
    val level: String?,
    @Json(name = "imageMediaBundleName")
    val imageMediaBundleName: String?,
    @Json(name = "items")
    val items: List<OfferItemRaw>?,
    @Json(name = "name")
    val name: String,
    @Json(name = "offerTypeId")
    val offerTypeId: Int,
    @Json(name = "position")
    val position: Int,
    @Json(name = "tools")
    val tools: String?,
    @Json(name = "videoMediaBundleName")
    val videoMediaBundleName: String?,
    @Json(name = "quoteImageMediaBundleName")
    val quoteImageMediaBundleName: String?,
    @Json(name = "quoteName")
    val quoteName: String?,
    @Json(name = "quoteText")
    val quoteText: String?
)
