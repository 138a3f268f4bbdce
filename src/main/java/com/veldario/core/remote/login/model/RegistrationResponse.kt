/*
 * Holds the registration reply, whose tempAccessCode must be a non-null string.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "tempAccessCode")
    val tempAccessCode: String)
