/*
 * Describes an offer group as Moshi maps it from JSON, with each property bound to the key in its
 * @Json annotation. Only supplierImageHeightType has a default (1), which applies when the
 * supplierImageHeightTypeId key is absent.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferGroupRaw(

    @Json(name = "description")
    val description: String?,
    @Json(name = "executionTypeId")
    val executionTypeId: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "imageMediaBundleName")
    val imageMediaBundleName: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "position")
    val position: Int,
    @Json(name = "supplier")
    val supplier: String,
    @Json(name = "supplierAppLink")
    val supplierAppLink: String?,
    @Json(name = "supplierImageHeightTypeId")
    val supplierImageHeightType: Int = 1
)
