/*
 * Holds one sleep log entry with twelve non-null fields, including its nested LevelsRaw, read and
 * written by SleepRawJsonAdapter.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepRaw(
  val dateOfSleep: String,
  val duration: Int,
  val efficiency: Int,
  val levels: LevelsRaw,
  val logId: String,
  val minutesAfterWakeup: Int,
  val minutesAsleep: Int,
  val minutesAwake: Int,
  val minutesToFallAsleep: Int,
  val startTime: String,
  val timeInBed: Int,
  val type: String,
)
