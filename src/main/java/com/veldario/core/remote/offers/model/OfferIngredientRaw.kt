/*
 * Holds one ingredient of an offer: id, name and position are required, and quantity and unit may
 * be missing or null.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OfferIngredientRaw(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
    @Json(name = "quantity") val quantity: Float?,
    @Json(name = "unit") val unit: String?
)
