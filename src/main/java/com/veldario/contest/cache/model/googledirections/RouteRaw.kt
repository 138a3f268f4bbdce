/*
 * A route holding only its list of legs from the JSON key legs.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteRaw(
        @Json(name = "legs") val legs: List<LegRaw>
)
