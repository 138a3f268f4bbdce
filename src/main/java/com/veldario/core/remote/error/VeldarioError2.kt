/*
 * Wraps the single ErrorInfo2 carried under the JSON key errorInfo.
 */
package com.veldario.core.remote.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VeldarioError2(
    @Json(name = "errorInfo") val errorInfo2: ErrorInfo2
)
