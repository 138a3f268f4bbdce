/*
 * Holds one chart from a health profile response as Moshi binds it: two required Ints, a required
 * list of ChartSectionRaw sections, and optional numeric and formatted values.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated ChartRawJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ChartRaw(
    @Json(name = "anzeigeBeschriftung") val anzeigeBeschriftung: Int,
    @Json(name = "anzeigeVergleichswerte") val anzeigeVergleichswerte: Int,
    @Json(name = "historicValue") val historicValue: Double?,
    @Json(name = "referenceValue") val referenceValue: Double?,
    @Json(name = "sections") val sections: List<ChartSectionRaw>,
    @Json(name = "value") val value: Double?,
    @Json(name = "valueFormatted") val valueFormatted: String?,
)
