/*
 * Holds one content block as read from JSON. It is tied to a page by pageId and ordered by
 * position, with optional headlines, media keys, paragraphs and a target page id.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
/**
 * id, pageId, position, blockType, historicValuation and valuation are non-null, so the adapter
 * rejects JSON that lacks any of them. The other seven fields may be null.
 */
data class BlockRaw(
    @param:Json(
        name = "id"
    ) val id: String,
    @param:Json(
        name = "pageId"
    ) val pageId: String,
    @param:Json(
        name = "position"
    ) val position: Int,
    @param:Json(
        name = "blockType"
    ) val blockType: Int,
    @param:Json(
        name = "headline1"
    ) val headline1: String?,
    @param:Json(
        name = "headline2"
    ) val headline2: String?,
    @param:Json(
        name = "headline3"
    ) val headline3: String?,
    @param:Json(
        name = "historicValuation"
    ) val historicValuation: Int,
    @param:Json(
        name = "imageKey"
    ) val imageKey: String?,
    @param:Json(
        name = "videoKey"
    ) val videoKey: String?,
    @param:Json(
        name = "paragraphs"
    ) val paragraphs: List<ParagraphRaw>?,
    @param:Json(
        name = "valuation"
    ) val valuation: Int,
    @param:Json(
        name = "pageTargetId"
    ) val pageTargetId: String?
)
