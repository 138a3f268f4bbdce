/*
 * Reads and writes FeedQuizAnswerRaw JSON by streaming each known key into a nullable local, then
 * building the object with named arguments once the JSON object ends. All four properties are
 * required and have no defaults, so no constructor mask or reflection is needed. A key given as
 * JSON null fails immediately, while a key that never appears fails after the loop, and unknown
 * keys are skipped.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FeedQuizAnswerRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedQuizAnswerRaw>() {
    /**
     * These indices are the when branch numbers in fromJson, so the two must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer", "id", "isCorrectAnswer", "position"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "answer"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isCorrectAnswer"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "position"
    )

    override fun fromJson(reader: JsonReader): FeedQuizAnswerRaw {
        reader.beginObject()
        var answer: String? = null
        var id: String? = null
        var isCorrectAnswer: Boolean? = null
        var position: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence is kept.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "answer", "answer", reader
                )
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                2 -> isCorrectAnswer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCorrectAnswer", "isCorrectAnswer", reader
                )
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader
                )
                else -> {}
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so an object lacking both id and position
        // reports id.
        return FeedQuizAnswerRaw(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isCorrectAnswer = isCorrectAnswer ?: throw Util.missingProperty(
                "isCorrectAnswer", "isCorrectAnswer", reader
            ),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedQuizAnswerRaw?) {
        // Null is refused rather than written as JSON null; nullable use needs a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in the same order as the options table used for reading.
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isCorrectAnswer")
        booleanAdapter.toJson(writer, value.isCorrectAnswer)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedQuizAnswerRaw)"
}
