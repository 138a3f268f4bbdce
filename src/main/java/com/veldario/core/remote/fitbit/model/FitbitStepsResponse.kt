/*
 * Holds the list of step entries found under the JSON key activities-steps.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitStepsResponse(
    @Json(name = "activities-steps")
    val activitiesSteps: List<FitbitStepRaw>
)
