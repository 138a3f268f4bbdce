/*
 * Top-level questionnaire payload: its id, name, title and subtitle, the finish and na title and
 * subtitle pairs, a specification, and lists of ConditionRaw and GroupRaw entries. No property has
 * a default value or a nullable type.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireResponse(
    @Json(name = "conditions")
    val conditions: List<ConditionRaw>,
    @Json(name = "finishSubtitle")
    val finishSubtitle: String,
    @Json(name = "finishTitle")
    val finishTitle: String,
    @Json(name = "groups")
    val groups: List<GroupRaw>,
    @Json(name = "id")
    val id: String,
    @Json(name = "naSubtitle")
    val naSubtitle: String,
    @Json(name = "naTitle")
    val naTitle: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "specification")
    val specification: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "title")
    val title: String
)
