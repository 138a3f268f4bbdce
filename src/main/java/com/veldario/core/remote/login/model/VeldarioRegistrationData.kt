/*
 * Holds five nullable strings for a JSON registration body; only mail and phoneNumber have
 * defaults, so the other three must be passed.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VeldarioRegistrationData(
    @Json(name = "mail") val mail: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "deviceName") val deviceName: String?,
    @Json(name = "deviceType") val deviceType: String?
)
