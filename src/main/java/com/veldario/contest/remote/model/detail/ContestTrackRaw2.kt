/*
 * Holds one track of a contest detail as read from JSON, with each property bound to the key of
 * the same name. id, length, position, steps and path must be present; the text fields and zoom
 * may be null, and a padding whose key is absent becomes -1.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ContestTrackRaw2JsonAdapter looks up this class's constructor by its exact parameter types in
 * this order, so reordering or retyping a property must be matched there.
 */
@JsonClass(generateAdapter = true)
data class ContestTrackRaw2(
        @Json(name = "description")
    val description: String?,
        @Json(name = "id")
    val id: String,
        @Json(name = "length")
    val length: Int,
        @Json(name = "name")
    val name: String?,
        @Json(name = "position")
    val position: Int,
        @Json(name = "steps")
    val steps: Int,
        @Json(name = "zoom")
    val zoom: Double?,
        @Json(name = "mediaBundleName")
    val mediaBundleName: String?,
        @Json(name = "path")
    val path: String,
        @Json(name = "style")
    val style: String?,
        @Json(name = "paddingBottom")
    val paddingBottom: Int = -1,
        @Json(name = "paddingRight")
    val paddingRight: Int = -1,
        @Json(name = "paddingLeft")
    val paddingLeft: Int = -1,
        @Json(name = "paddingTop")
    val paddingTop: Int = -1
)
