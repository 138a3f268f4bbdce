/*
 * Holds one error's numeric id and message text, read from the JSON keys exceptionId and
 * exceptionText.
 */
package com.veldario.core.remote.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorInfo2(
    @JvmField
    @Json(name = "exceptionId") val exceptionId: Int,
    @JvmField
    @Json(name = "exceptionText") val exceptionText: String
)
