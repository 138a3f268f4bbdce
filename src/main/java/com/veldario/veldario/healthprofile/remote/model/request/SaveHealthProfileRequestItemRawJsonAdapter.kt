/*
 * Converts SaveHealthProfileRequestItemRaw to and from JSON with Moshi's streaming API, using
 * nested adapters created once in the constructor. fromJson gathers keys in any order into
 * nullable locals and then enforces that id, type and results are set. toJson writes id, type,
 * finishedAt and results in that order.
 */
package com.veldario.veldario.healthprofile.remote.model.request

import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SaveHealthProfileRequestItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaveHealthProfileRequestItemRaw>() {
    /**
     * Indices 0 to 3, in this order, are what the when in fromJson matches, so they differ from
     * the response adapter's numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","type","finishedAt", "results")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    /**
     * The label fnished passed here names the property. The JSON key that is read and written is
     * finishedAt, set by options and by toJson.
     */
    private val finishedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fnished")

    private val resultsAdapter: JsonAdapter<List<QuestionnaireAnswerRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, QuestionnaireAnswerRaw::class.java), emptySet(), "result")


    override fun fromJson(reader: JsonReader): SaveHealthProfileRequestItemRaw {
        var id: String? = null
        var type: Int? = null
        var finishedAt: String? = null
        var results: List<QuestionnaireAnswerRaw>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                2 -> {
                    finishedAt = finishedAtAdapter.fromJson(reader)
                }
                // results is required here, so an explicit JSON null throws unexpectedNull naming
                // the property result and the key results.
                3 -> {
                    results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "results", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their value, so later known keys are
                    // still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, type or results throws missingProperty, while finishedAt alone may be
        // absent and becomes null. Example: {"id":"a","type":1,"results":[]} gives an item with an
        // empty result list and fnished null.
        return SaveHealthProfileRequestItemRaw(
            id = (id
                ?: throw Util.missingProperty("id", "id", reader)),
            type = (type
                ?: throw Util.missingProperty("type", "type", reader)),
            fnished = finishedAt,
            result =(results
                ?: throw Util.missingProperty("result", "results", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveHealthProfileRequestItemRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("finishedAt")
        finishedAtAdapter.toJson(writer, value_.fnished)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveHealthProfileRequestItemRaw)"

}
