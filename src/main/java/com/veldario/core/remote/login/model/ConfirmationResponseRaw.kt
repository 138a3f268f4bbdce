/*
 * Holds the access_token and mac_key strings of a JSON response; both are required and non-null.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationResponseRaw(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "mac_key") val macKey: String
)
