/*
 * One analytics event record with device, app and tenant details; only id, createdUtc and osType
 * are non-null, and every other property may be null.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.JsonClass

/**
 * The annotation lets Moshi pick up AnalyticsEventJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsEvent(
    val id: String,
    val uniqueDeviceId: String?,
    val tenantId: Int?,
    val companyId: String?,
    val assignmentId: String?,
    val siteId: String?,
    val age: Int?,
    val gender: String?,
    val createdUtc: String,
    val manufacturer: String?,
    val model: String?,
    val osType: String,
    val osVersion: String?,
    val appBuildNumber: String?,
    val appVersionNumber: String?,
    val carrier: String?,
    val event: String?,
    val options: List<AnalyticsEventKeyValue>?,
    val traceInfo: TraceInfo?
)
