/*
 * Holds paging fields: beforeDate, next, previous and sort strings, plus limit and offset ints.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationRaw(
    val beforeDate: String,
    val limit: Int,
    val next: String,
    val offset: Int,
    val previous: String,
    val sort: String
)
