/*
 * Moshi-serialized request body that pairs device and contest type ids with an optional tracking
 * id and a list of pushed entries.
 */
package com.veldario.contest.remote.model.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestPushSyncRequest(
    @Json(name = "deviceTypeId") val deviceTypeId: Int,
    @Json(name = "contestTypeId") val contestTypeId: Int,
    @Json(name = "trackingId") val trackingId: String?,
    @Json(name = "trackingData") val trackingData: List<ContestSyncPushEntryRaw>,
)
