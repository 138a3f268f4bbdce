/*
 * Holds one explanation entry: a required id and its required list of pages.
 */
package com.veldario.core.remote.explanations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExplanationsResponseItem(
    @Json(name = "id") val id: String,
    @Json(name = "pages") val explanationPages: List<ExplanationPageRaw>
)
