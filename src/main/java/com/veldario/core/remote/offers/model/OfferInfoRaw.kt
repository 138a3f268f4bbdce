/*
 * Holds one offer read from JSON, with each property bound to its @Json key. id, name, offerTypeId
 * and position are non-null without defaults, and the rest accept null. Lists of it fill
 * offerInfoRaws from the "offers" key.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferInfoRaw(
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "durationUnit")
    val durationUnit: String?,
    @Json(name = "filterTag")
    val filterTag: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "imageMediaBundleName")
    val imageMediaBundleName: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "offerTypeId")
    val offerTypeId: Int,
    @Json(name = "position")
    val position: Int,
    @Json(name = "level")
    val level: String?
)
