/*
 * Holds an optional totalMinutes count. A missing key or a JSON null leaves it null.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitActiveZoneMinutes(
    @Json(name = "totalMinutes")
    val totalMinutes: Int?
)
