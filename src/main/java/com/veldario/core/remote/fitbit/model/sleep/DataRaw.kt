/*
 * Holds a level string, a seconds count and an optional datetime.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataRaw(
    val datetime: String?,
    val level: String,
    val seconds: Int
)
