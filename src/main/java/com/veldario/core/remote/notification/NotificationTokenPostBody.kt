/*
 * JSON request body for a notification token with optional timezone, device and version strings.
 */
package com.veldario.core.remote.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time, and only token must be non-null.
 */
@JsonClass(generateAdapter = true)
data class NotificationTokenPostBody(
    @Json(name = "token")
    val token: String,
    @Json(name = "ianaTimezone")
    val ianaTimezone: String?,
    @Json(name = "uniqueDeviceId")
    val uniqueDeviceId: String?,
    @Json(name = "versionNumber")
    val versionNumber: String?
)
