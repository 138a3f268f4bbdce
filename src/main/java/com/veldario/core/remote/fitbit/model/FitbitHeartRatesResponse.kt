/*
 * Top-level heart-rate reply whose only field is the list under the hyphenated key
 * activities-heart.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitHeartRatesResponse(
    @Json(name = "activities-heart") val activitiesHeart: List<FitbitHeartActivityEntryRaw>
)
