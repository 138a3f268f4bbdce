/*
 * Counts and minute totals for one sleep stage, all three required.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepCycleRaw(
  val count: Int,
  val minutes: Double,
  val thirtyDayAvgMinutes: Int,
)
