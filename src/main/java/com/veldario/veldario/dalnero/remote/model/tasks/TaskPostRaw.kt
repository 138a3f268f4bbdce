/*
 * Carries one task action as JSON: actionTypeId and taskId must be present and non-null, while
 * badgeTypeId, referenceId and details may be absent or null.
 */
package com.veldario.veldario.dalnero.remote.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskPostRaw (
    @Json(name = "actionTypeId") val actionTypeId: Int,
    @Json(name = "badgeTypeId") val badgeTypeId: Int?,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "details") val details: String?,
    @Json(name = "taskId") val taskId: Int,
)
