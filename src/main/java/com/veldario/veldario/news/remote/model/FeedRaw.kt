/*
 * Holds one feed item as decoded from the remote JSON, with the availability timestamps kept as
 * strings and the quiz answers, descriptions and references decoded as nested lists of their own
 * raw types. The JSON keys quizAnswers and descriptions fill feedQuizAnswers and feedDescriptions.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter. A missing or null id, itemTypeId, availableFromUtc or
 * formatTypeId makes decoding fail, while an absent active key falls back to false.
 */
@JsonClass(generateAdapter = true)
data class FeedRaw(

    @Json(name = "id")
    val id: String,

    @Json(name = "itemTypeId")
    val itemTypeId: Int,

    @Json(name = "availableFromUtc")
    val availableFromUtc: String,

    @Json(name = "availableUntilUtc")
    val availableUntilUtc: String?,

    @Json(name = "classification")
    val classification: String?,

    @Json(name = "classificationFeed")
    val classificationFeed: String?,

    @Json(name = "formatTypeId")
    val formatTypeId: Int,

    @Json(name = "imageFeedBundleName")
    val imageFeedBundleName: String?,

    @Json(name = "imageMainBundleName")
    val imageMainBundleName: String?,

    @Json(name = "imageQuizNotOkBundleName")
    val imageQuizNotOkBundleName: String?,

    @Json(name = "imageQuizOkBundleName")
    val imageQuizOkBundleName: String?,

    @Json(name = "quizAnswers")
    val feedQuizAnswers: List<FeedQuizAnswerRaw>?,

    @Json(name = "descriptions")
    val feedDescriptions: List<FeedDescriptionRaw>?,

    @Json(name = "feedReferences")
    val feedReferences: List<FeedReferenceRaw>?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "text")
    val text: String?,

    @Json(name = "titleFeed")
    val titleFeed: String?,

    @Json(name = "teaser")
    val teaser: String?,

    @Json(name = "symbol")
    val symbol: String?,

    @Json(name = "active")
    val active: Boolean = false,

    @Json(name = "pictureCredits")
    val pictureCredits: String?
)
