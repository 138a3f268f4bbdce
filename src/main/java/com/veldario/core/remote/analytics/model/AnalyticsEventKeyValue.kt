/*
 * A single string key and value pair, both required and non-null.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEventKeyValue (
    val key: String,
    val value: String
)
