/*
 * Reads and writes FeedDescriptionRaw with Moshi, separating required and optional fields by using
 * two adapters for the same String type. fromJson gathers each matched key into a nullable local.
 * It rejects an explicit null for id, position or text at once, and an absent one after the object
 * closes. toJson emits all five keys in a fixed order.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FeedDescriptionRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedDescriptionRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "position", "subHeader",
            "teaser", "text")

    /**
     * Used only for the required id and text; its nullable result is checked at each call site
     * with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "position")

    /**
     * Serves subHeader and teaser, whose null values pass through unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "subHeader")

    override fun fromJson(reader: JsonReader): FeedDescriptionRaw {
        var id: String? = null
        var position: Int? = null
        var subHeader: String? = null
        var teaser: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                2 -> subHeader = nullableStringAdapter.fromJson(reader)
                3 -> teaser = nullableStringAdapter.fromJson(reader)
                4 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","position":2,"text":"t","extra":1} gives subHeader and teaser null
        // and skips extra; dropping "text" makes this step throw missingProperty.
        return FeedDescriptionRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                subHeader = subHeader,
                teaser = teaser,
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedDescriptionRaw?) {
        // Throws rather than writing null; wrap with nullSafe() where a null description must be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("subHeader")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value_.teaser)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedDescriptionRaw").append(')')
    }
}
