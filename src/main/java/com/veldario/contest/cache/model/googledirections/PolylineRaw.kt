/*
 * Wraps the single string held under the JSON key points.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolylineRaw(
        @Json(name = "points") val points: String
)
