/*
 * Per-stage sleep summaries; any of the four stages may be null or absent.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryRaw(
  val deep: SleepCycleRaw?,
  val light: SleepCycleRaw?,
  val rem: SleepCycleRaw?,
  val wake: SleepCycleRaw?,
)
