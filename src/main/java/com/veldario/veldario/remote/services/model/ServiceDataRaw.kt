/*
 * Holds one parsed service entry in which id, position and typeId are required and the other
 * fields may be absent or null; note the capitalized JSON keys BackColor and ImageBundleName.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDataRaw (
        @Json(name = "BackColor") val backColor: String?,
        @Json(name = "id") val id: String,
        @Json(name = "ImageBundleName") val imageBundleName: String?,
        @Json(name = "items") val items: List<ServiceItemRaw>?,
        @Json(name = "position") val position: Int,
        @Json(name = "text") val text: String?,
        @Json(name = "typeId") val typeId: Int,
        @Json(name = "value") val value: String?
)
