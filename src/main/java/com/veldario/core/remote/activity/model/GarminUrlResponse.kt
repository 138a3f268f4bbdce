/*
 * Wraps one non-null string read from the JSON field value.
 */
package com.veldario.core.remote.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarminUrlResponse(@Json(name = "value") val value: String)
