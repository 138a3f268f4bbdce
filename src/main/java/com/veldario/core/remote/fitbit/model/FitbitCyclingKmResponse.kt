/*
 * Holds the distance series read from the activities-distance key as a required list of
 * FitbitStepRaw entries.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitCyclingKmResponse(
    @Json(name = "activities-distance") val cyclingKm: List<FitbitStepRaw>
)
