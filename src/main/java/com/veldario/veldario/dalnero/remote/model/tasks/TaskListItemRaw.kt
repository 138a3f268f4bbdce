/*
 * Holds one task list entry as read from JSON, keyed by the names in each @Json annotation; only
 * id is required, while every other field may be absent or null and then stays null.
 */
package com.veldario.veldario.dalnero.remote.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskListItemRaw(
    @Json(name = "buttonTextCompleted") val buttonTextCompleted: String?,
    @Json(name = "buttonTextStart") val buttonTextStart: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String?,
    @Json(name = "requiredSteps") val requiredSteps: Int?,
    @Json(name = "text") val text: String?,
    @Json(name = "weekNumberEnd") val weekNumberEnd: Int?,
    @Json(name = "weekNumberStart") val weekNumberStart: Int?
)
