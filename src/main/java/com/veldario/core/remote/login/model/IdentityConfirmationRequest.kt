/*
 * Moshi request body pairing a temporary access code with a transmitted code, both non-null
 * strings.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityConfirmationRequest(
    @Json(name = "tempAccessCode") val tempAccessCode: String,
    @Json(name = "transmittedCode") val transmittedCode: String
)
