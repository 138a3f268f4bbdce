/*
 * Holds a full checkup: pages, optional recommendation pages and name, plus description, id, date
 * and status. The JSON keys name, id and recommendationsPages bind to title, checkupId and
 * recPages.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckupRaw(
    @Json(name = "pages") val pages: List<PageRaw>,
    @Json(name = "recommendationsPages") val recPages: List<PageRaw>?,
    @Json(name = "name") val title: String?,
    @Json(name = "description") val description: String,
    @Json(name = "id") val checkupId: String,
    @Json(name = "date") val date: String,
    @Json(name = "status") val status: Int,
)
