/*
 * A trace entry holding two integer fields and a required message.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TraceInfo(
    val traceLevel: Int,
    val traceId: Int,
    val message: String
)
