/*
 * Converts TextResponseRaw to and from a JSON object. fromJson never fails for a missing key,
 * because all three properties are nullable and no presence checks follow the loop. A key read
 * twice keeps its last value, so {"versNr":"2","versNr":null} gives versNr null.
 */
package com.veldario.core.remote.text.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class TextResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<TextResponseRaw>() {
    /**
     * This order must match the indices 0 to 2 in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "versNr", "changeNotice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TextResponseRaw {
        reader.beginObject()
        var value: String? = null
        var versNr: String? = null
        var changeNotice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipName(); reader.skipValue()
                }
                0 -> value = stringAdapter.fromJson(reader)
                1 -> versNr = stringAdapter.fromJson(reader)
                2 -> changeNotice = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TextResponseRaw(
            value = value, versNr = versNr, changeNotice = changeNotice
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TextResponseRaw?
    ) {
        // Passing null throws NullPointerException instead of writing a JSON null; the message
        // points to nullSafe() for that case.
        val value_ = Objects.requireNonNull<TextResponseRaw>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("versNr")
        stringAdapter.toJson(writer, value_.versNr)
        writer.name("changeNotice")
        stringAdapter.toJson(writer, value_.changeNotice)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TextResponseRaw)"
    }
}
