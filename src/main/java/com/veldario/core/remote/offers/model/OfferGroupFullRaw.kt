/*
 * Declares the JSON shape of an offer group with its offers, for Moshi's generated adapter.
 * Several JSON names differ from the property names: "imageMediaBundleName" maps to
 * imageMediaBundleId, "offers" to offerInfoRaws and "supplierDescriptions" to supplierDescription.
 * supplierImageHeightTypeId is the only property with a default, 1, which applies when the key is
 * absent.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferGroupFullRaw(
    @Json(name = "description")
    val description: String?,
    @Json(name = "executionTypeId")
    val executionTypeId: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "imageMediaBundleName")
    val imageMediaBundleId: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "offers")
    val offerInfoRaws: List<OfferInfoRaw>?,
    @Json(name = "position")
    val position: Int,
    @Json(name = "supplier")
    val supplier: String,
    @Json(name = "supplierAppLink")
    val supplierAppLink: String?,
    @Json(name = "supplierDescriptions")
    val supplierDescription: List<DescriptionRaw>?,
    @Json(name = "supplierImageMediaBundleName")
    val supplierImageMediaBundleName: String?,
    @Json(name = "supplierTeaser")
    val supplierTeaser: String?,
    @Json(name = "supplierWebLink")
    val supplierWebLink: String?,
    @Json(name = "supplierImageHeightTypeId") val supplierImageHeightTypeId: Int = 1
)
