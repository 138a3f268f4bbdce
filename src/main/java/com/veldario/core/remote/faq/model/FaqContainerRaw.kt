/*
 * Holds one parsed container object: a required list of FaqGroupRaw under "groups" and three
 * nullable strings, each bound to its JSON key.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqContainerRaw(
    @Json(name = "groups")
    val faqGroupRaw: List<FaqGroupRaw>,
    @Json(name = "name")
    val name: String?,
    @Json(name = "textBottom")
    val textBottom: String?,
    @Json(name = "textTop")
    val textTop: String?
)
