/*
 * Moshi-decoded introspection result in which every field is nullable, so absent or null JSON keys
 * yield null instead of a decoding failure.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key matches its property name exactly; mailSentAtUtc stays an unparsed string, so
 * callers handle its format themselves.
 */
@JsonClass(generateAdapter = true)
data class IntrospectionResultRaw(
    @Json(name = "active")
    val active: Boolean?,

    @Json(name = "errorMsg")
    val errorMsg: String?,

    @Json(name = "grantTypeId")
    val grantTypeId: Int?,

    @Json(name = "identificationId")
    val identificationId: String?,

    @Json(name = "teilnehmerId")
    val teilnehmerId: String?,

    @Json(name = "privacyAppVers")
    val privacyAppVers: String?,

    @Json(name = "introspectionTypeId")
    val introspectionTypeId: Int?,

    @Json(name = "tempAccessCode")
    val tempAccessCode: String?,

    @Json(name = "mail")
    val mail: String?,

    @Json(name = "mailSentAtUtc")
    val mailSentAtUtc: String?
)
