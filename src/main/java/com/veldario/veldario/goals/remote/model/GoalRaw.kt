/*
 * Mirrors one goal object from the remote JSON, and Moshi generates GoalRawJsonAdapter for it.
 * Only id and potential are non-null, so decoding fails when either is absent or null. Every other
 * field, including the nested advice, customization and offer-group lists, may be missing and then
 * stays null.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "advertising")
    val advertising: String?,
    @Json(name = "advices")
    val advices: List<GoalAdviceRaw>?,
    @Json(name = "customizations")
    val customizations: List<GoalCustomizationRaw>?,
    @Json(name = "defaultExecutionDays")
    val defaultExecutionDays: String?,
    @Json(name = "imageHigh")
    val imageHigh: String?,
    @Json(name = "imageLow")
    val imageLow: String?,
    @Json(name = "imageMedium")
    val imageMedium: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "offerGroups")
    val goalOfferGroups: List<GoalOfferGroupRaw>?,
    @Json(name = "potential")
    val potential: Int,
    @Json(name = "shortDescription")
    val shortDescription: String?,
    @Json(name = "tags")
    val tags: String?,
    @Json(name = "categoryId")
    val categoryId: Int?
)
