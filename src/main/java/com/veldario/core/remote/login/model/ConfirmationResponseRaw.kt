package com.veldario.core.remote.login.model

import ts.Json
import ts.JsonClass

/**
 * Both fields are required. A missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationResponseRaw(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "mac_key") val macKey: String
)
