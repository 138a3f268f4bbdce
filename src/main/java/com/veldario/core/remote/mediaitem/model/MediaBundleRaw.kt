/*
 * Groups media items under an optional name, read from the JSON keys mediaItems and name.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaBundleRaw(
    @Json(name = "mediaItems")
    val mediaItem: List<MediaItemRaw>,
    @Json(name = "name")
    val name: String?)
