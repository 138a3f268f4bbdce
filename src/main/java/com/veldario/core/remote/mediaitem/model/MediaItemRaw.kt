/*
 * One media file: id (stored as mediaKey) and url are required, while the dimensions, sha256 and
 * mediaItemTypId (stored as mediaItemTypeId) may be null.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaItemRaw(
    @Json(name = "imageHeight")
    val imageHeight: Int?,
    @Json(name = "imageWidth")
    val imageWidth: Int?,
    @Json(name = "id")
    val mediaKey: String,
    @Json(name = "sha256")
    val sha256: String?,
    @Json(name = "url")
    val url: String,
    @Json(name = "mediaItemTypId")
    val mediaItemTypeId: Int?)
