/*
 * Profile fields kept from the reply; fullName may be null.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitProfileRaw(
    @Json(name = "fullName") val fullName: String?
)
