/*
 * Holds six required strings sent as one JSON object; grant_type and client_id use snake case,
 * while the device fields keep camel case.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationWithoutCheckupRequest(
    val password: String,
    val username: String,
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "deviceName") val deviceName: String,
    @Json(name = "deviceType") val deviceType: String
)
