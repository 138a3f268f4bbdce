/*
 * Holds the list of activity entries found under the JSON key activities.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitActivitiesResponseRaw(
    @Json(name = "activities")
    val activities: List<FitbitActivityRaw>
)
