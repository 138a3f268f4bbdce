/*
 * Holds one tracking entry decoded from JSON: a list of capabilities and several descriptive
 * fields, all optional except id and osTypeId.
 */
package com.veldario.core.remote.tracking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and osTypeId are non-null, so only those two keys must be present; the property
 * capability maps to the JSON key capabilities.
 */
@JsonClass(generateAdapter = true)
data class TrackingItemRaw(

    @Json(name = "capabilities")
    val capability: List<CapabilityRaw>?,

    @Json(name = "category")
    val category: String?,

    @Json(name = "connected")
    val connected: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "deviceTypeId")
    val deviceTypeId: Int?,

    @Json(name = "explanation")
    val explanation: String?,

    @Json(name = "failure")
    val failure: String?,

    @Json(name = "icon")
    val icon: String?,

    @Json(name = "id")
    val id: String,

    @Json(name = "information")
    val information: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "osTypeId")
    val osTypeId: Int,

    @Json(name = "success")
    val success: String?
)
