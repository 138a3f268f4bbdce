/*
 * Holds one table row read from JSON: value, low, high, unit, label and abbreviation strings, all
 * nullable, plus a required integer valuation; the key "parargraphId" fills paragraphId.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableRowRaw(
    @Json(name = "parargraphId") val paragraphId: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "low") val low: String?,
    @Json(name = "high") val high: String?,
    @Json(name = "valuation") val valuation: Int,
    @Json(name = "unit") val unit: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "abbreviation") val abbreviation: String?
)
