/*
 * Describes one offer item as it comes from the server, and Moshi generates its adapter from the
 * constructor. Only id, downloadable, position and name are required; every other field may be
 * absent. The nested descriptions and ingredients lists are decoded element by element by their
 * own adapters, including OfferIngredientRaw's adapter.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * restSoundAvailable and actionSoundAvailable fall back to false when their keys are absent, but
 * an explicit JSON null for either one makes decoding fail.
 */
data class OfferItemRaw(
    @Json(name = "id") val id: String,
    @Json(name = "downloadable") val downloadable: Boolean,
    @Json(name = "descriptions") val descriptions: List<DescriptionRaw>?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "durationUnit") val durationUnit: String?,
    @Json(name = "group") val group: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "name") val name: String,
    @Json(name = "audioMediaBundleName") val audioMediaBundleName: String?,
    @Json(name = "clarification") val clarification: String?,
    @Json(name = "imageMediaBundleName") val imageMediaBundleName: String?,
    @Json(name = "ingredients") val ingredients: List<OfferIngredientRaw>?,
    @Json(name = "iterations") val iterations: Int?,
    @Json(name = "restPeriod") val restPeriod: Int?,
    @Json(name = "restPeriodUnit") val restPeriodUnit: String?,
    @Json(name = "teaser") val teaser: String?,
    @Json(name = "videoStartSec") val videoStartSec: Int?,
    @Json(name = "videoEndSec") val videoEndSec: Int?,
    @Json(name = "tools") val tools: String?,
    @Json(name = "videoMediaBundleName") val videoMediaBundleName: String?,
    @Json(name = "restSoundAvailable") val restSoundAvailable: Boolean = false,
    @Json(name = "actionSoundAvailable") val actionSoundAvailable: Boolean = false
)
