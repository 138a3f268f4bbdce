/*
 * Converts HealthProfilesResponseRawItem to and from JSON by hand, using Moshi's streaming reader
 * and writer. Nested adapters are built once from the given Moshi in the constructor and reused
 * for every call. fromJson collects fields into nullable locals in whatever order the keys arrive,
 * then checks the required ones at the end. toJson writes the five keys in a set order.
 */
package com.veldario.veldario.healthprofile.remote.model

import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class HealthProfilesResponseRawItemJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProfilesResponseRawItem>() {

    /**
     * The index of each name here is the number the when branches in fromJson match, from 0 for
     * finishedAt to 4 for versNr. Reordering these names without renumbering the branches would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finishedAt","id","results","type","versNr")

    private val finishedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "finishedAt")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val resultsAdapter: JsonAdapter<List<QuestionnaireAnswerRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, QuestionnaireAnswerRaw::class.java), emptySet(), "result")

    /**
     * This one Int adapter serves both type and versNr, for reading and for writing.
     */
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")


    /**
     * A duplicated key keeps its last value. Example: {"id":"a","type":2,"versNr":1,"x":5} yields
     * finishedAt and result null, and x is skipped.
     */
    override fun fromJson(reader: JsonReader): HealthProfilesResponseRawItem {
        var finishedAt: String? = null
        var id: String? = null
        var results: List<QuestionnaireAnswerRaw>? = null
        var type: Int? = null
        var versNr: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    finishedAt = finishedAtAdapter.fromJson(reader)
                }
                // An explicit null for id fails at once with unexpectedNull, while a missing id is
                // caught after the loop with missingProperty.
                1 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                2 -> {
                    results = resultsAdapter.fromJson(reader)
                }

                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                4 -> {
                    versNr = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "versNr", "versNr", reader
                    )
                }
                -1 -> {
                    // Names outside options give -1. Both the name and its whole value, even a
                    // nested object, are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field absent from the object throws here, while finishedAt and results pass
        // through as null.
        return HealthProfilesResponseRawItem(id = (id ?: throw Util.missingProperty(
            "id",
            "id",
            reader
        )),
            type = (type ?: throw Util.missingProperty(
            "type",
            "type",
            reader
        )),
            versNr = (versNr ?: throw Util.missingProperty(
            "versNr",
            "versNr",
            reader
        )),
            finishedAt = finishedAt,
            result = results,
            )
    }

    /**
     * Null optional fields go through their adapters as JSON null, and the writer's serializeNulls
     * setting decides whether their keys are kept.
     */
    override fun toJson(writer: JsonWriter, value_: HealthProfilesResponseRawItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finishedAt")
        finishedAtAdapter.toJson(writer, value_.finishedAt)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.result)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("versNr")
        typeAdapter.toJson(writer, value_.versNr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HealthProfilesResponseRawItem)"


}
