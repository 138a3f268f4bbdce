/*
 * Holds one service item, which can nest further items of the same type; id, position and typeId
 * are required, and keys use camelCase, including backColor.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceItemRaw (
        @Json(name = "id") val id: String,
        @Json(name = "imageBundleName") val imageBundleName: String?,
        @Json(name = "position") val position: Int,
        @Json(name = "text") val text: String?,
        @Json(name = "typeId") val typeId: Int,
        @Json(name = "value") val value: String?,
        @Json(name = "items") val items: List<ServiceItemRaw>?,
        @Json(name = "backColor") val backColor: String?
)
