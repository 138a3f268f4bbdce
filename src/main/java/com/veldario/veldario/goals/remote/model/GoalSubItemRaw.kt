/*
 * Moshi model for a positioned text entry: id and position are required strings, while header and
 * text are optional.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSubItemRaw(
    @Json(name = "header")
    val header: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "position")
    val position: String,
    @Json(name = "text")
    val text: String?
)
