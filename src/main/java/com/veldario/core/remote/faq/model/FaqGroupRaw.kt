/*
 * Holds one group: a required list of FaqItemRaw under "entries", an optional name and a required
 * integer position.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqGroupRaw(
    @Json(name = "entries")
    val faqItemsRaw: List<FaqItemRaw>,
    @Json(name = "name")
    val name: String?,
    @Json(name = "position")
    val position: Int
)
