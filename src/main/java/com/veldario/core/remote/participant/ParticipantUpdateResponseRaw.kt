/*
 * Holds the two required string fields read from a participant update response, mapping
 * tempAccessCode to the JSON key tmpAccessCode.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantUpdateResponseRaw(

    @Json(name = "identityType")
    val identityType: String,

    @Json(name = "tmpAccessCode")
    val tempAccessCode: String
)
