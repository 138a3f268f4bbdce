/*
 * Holds one paragraph of a page block as read from JSON, with the key "value" bound to
 * paragraphValue. The non-null properties id, blockId, position, historicValuation, paragraphType
 * and valuation are the keys its adapter requires, while chart and tableRow hold nested objects.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParagraphRaw(
        @Json(name = "id") val id: String,
        @Json(name = "blockId") val blockId: String,
        @Json(name = "position") val position: Int,
        @Json(name = "historicValuation") val historicValuation: Int,
        @Json(name = "imageKey") val imageKey: String?,
        @Json(name = "paragraphType") val paragraphType: Int,
        @Json(name = "valuation") val valuation: Int,
        @Json(name = "chart") val chart: ChartRaw?,
        @Json(name = "text") val text: String?,
        @Json(name = "value") val paragraphValue: Double?,
        @Json(name = "pageTargetId") val pageTargetId: String?,
        @Json(name = "tableRow") val tableRow: TableRowRaw?
)
