/*
 * Holds a span as whole days, hours and minutes, all required when decoded.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeToGoalRaw2(val days: Int, val hours: Int, val minutes: Int)
