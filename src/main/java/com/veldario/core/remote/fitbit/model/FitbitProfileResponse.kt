/*
 * Profile reply wrapper whose user object may be absent or null.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitProfileResponse(
    @Json(name = "user") val fitbitProfile: FitbitProfileRaw?
)
