/*
 * Holds one capability entry: a required integer id and an optional name.
 */
package com.veldario.core.remote.tracking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapabilityRaw(

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String?,
)
