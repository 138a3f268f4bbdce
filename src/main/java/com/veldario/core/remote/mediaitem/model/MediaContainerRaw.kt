/*
 * Top-level media payload with a required version number and a bundle list that may be null.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaContainerRaw(
    @Json(name = "latestVersionNumber")
    val latestVersionNumber: Int,
    @Json(name = "mediaBundles")
    val mediaBundles: List<MediaBundleRaw>?)
