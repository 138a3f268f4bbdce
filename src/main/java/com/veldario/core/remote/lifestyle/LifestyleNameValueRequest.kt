/*
 * Wraps a required list of name-value items under the JSON key items.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifestyleNameValueRequest(
    @Json(name = "items")
    val items: List<LifestyleNameValueRaw>
)
