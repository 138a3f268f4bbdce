/*
 * Holds the floors series read from the activities-floors key as a required list of FitbitStepRaw
 * entries.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitFloorsResponse(
    @Json(name = "activities-floors") val activitiesFloors: List<FitbitStepRaw>
)
