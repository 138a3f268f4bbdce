/*
 * Holds one required, non-null token under the JSON key token.
 */
package com.veldario.core.remote.garmin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarminTokenPost(
    @Json(name = "token")
    val token: String
)
