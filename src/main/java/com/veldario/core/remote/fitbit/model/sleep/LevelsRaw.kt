/*
 * Holds a DataRaw list, an optional ShortDataRaw list and a SummaryRaw.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelsRaw(
    val data: List<DataRaw>,
    val shortData: List<ShortDataRaw>?,
    val summary: SummaryRaw
)
