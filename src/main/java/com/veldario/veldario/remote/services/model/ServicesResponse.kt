/*
 * Pairs a required version number with an optional single ServiceDataRaw payload.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesResponse (
        @Json(name = "latestVersionNumber") val latestVersionNumber: Int,
        @Json(name = "serviceData")val serviceData: ServiceDataRaw?
)
