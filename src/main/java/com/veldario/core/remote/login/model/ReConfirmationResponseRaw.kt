/*
 * Moshi response of access code, mail and send time; all nullable, so absent keys decode as null.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReConfirmationResponseRaw(
    @Json(name = "tempAccessCode") val tempAccessCode: String?,
    @Json(name = "mail") val mail: String?,
    @Json(name = "mailSentAtUtc") val mailSentAtUtc: String?
)
