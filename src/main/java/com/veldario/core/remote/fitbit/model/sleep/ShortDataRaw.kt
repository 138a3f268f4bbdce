/*
 * Same shape as DataRaw: optional datetime, level string, seconds count.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortDataRaw(
    val datetime: String?,
    val level: String,
    val seconds: Int
)
