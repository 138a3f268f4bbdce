/*
 * Moshi model for one login type entry, mixing nullable URL, label and scope strings with three
 * required fields.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * grantTypeId, isDefault and position are non-null, so a missing or null value makes Moshi's
 * generated adapter throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class LoginTypeItemRaw(
    @Json(name = "arcValue") val arcValue: String?,
    @Json(name = "callBackUrl") val callBackUrl: String?,
    @Json(name = "grantTypeId") val grantTypeId: Int,
    @Json(name = "veldarioAutorizeUrl") val veldarioAutorizeUrl: String?,
    @Json(name = "veldarioTokenUrl") val veldarioTokenUrl: String?,
    @Json(name = "isDefault") val isDefault: Boolean,
    @Json(name = "label") val label: String?,
    @Json(name = "oAuth2AutorizeUrl") val oAuth2AutorizeUrl: String?,
    @Json(name = "oAuth2ClientId") val oAuth2ClientId: String?,
    @Json(name = "position") val position: Int,
    @Json(name = "scope") val scope: String?
)
