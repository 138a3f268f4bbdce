/*
 * Wraps the id of a single completed task, read from the JSON key id into taskId.
 */
package com.veldario.veldario.dalnero.remote.model.points

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedTaskRaw(
    @Json(name = "id")
    val taskId: Int
)
