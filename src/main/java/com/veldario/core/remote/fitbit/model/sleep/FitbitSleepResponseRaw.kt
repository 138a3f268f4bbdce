/*
 * Holds a response's PaginationRaw and its list of SleepRaw entries.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitbitSleepResponseRaw(
    val pagination: PaginationRaw,
    val sleep: List<SleepRaw>
)
