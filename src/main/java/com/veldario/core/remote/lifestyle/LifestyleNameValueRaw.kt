/*
 * A required name paired with a required double value, both non-null, read from one JSON object.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifestyleNameValueRaw(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: Double
)
