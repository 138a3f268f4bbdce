/*
 * Holds one chart section: four required numbers and optional formatted strings, a label and a
 * list of labels. The wire key hightFormatted binds to the property highFormatted.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartSectionRaw(
    @Json(name = "formelBewertung") val formelBewertung: Double,
    @Json(name = "high") val high: Double,
    @Json(name = "hightFormatted") val highFormatted: String?,
    @Json(name = "low") val low: Double,
    @Json(name = "lowFormatted") val lowFormatted: String?,
    @Json(name = "width") val width: Double,
    @Json(name = "label") val label: String?,
    @Json(name = "labels") val labels: List<String>?,
)
