/*
 * Holds the weight entries found under the JSON key body-weight, exposed as weight.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitWeightResponse(
    @Json(name = "body-weight")
    val weight: List<FitbitWeightValueRaw>
)
