/*
 * Reads and writes ExplanationPageRaw as a JSON object with the keys button, header, image,
 * position and text. fromJson takes the keys in any order and stores them in local nullable
 * variables. It builds the page only after the object ends. toJson writes all five keys every
 * time. Only position is enforced: a missing key or a JSON null there throws, while the four
 * strings simply stay null.
 */
package com.veldario.core.remote.explanations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ExplanationPageRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExplanationPageRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("button", "header", "image", "position", "text")

    /**
     * One adapter serves all four string fields. It accepts JSON null, so those cases assign null
     * without throwing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "button")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    public override fun fromJson(reader: JsonReader): ExplanationPageRaw? {
        var button: String? = null
        var header: String? = null
        var image: String? = null
        var position: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> button = stringAdapter.fromJson(reader)
                1 -> header = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                // position is a primitive Int, so unlike the strings, a JSON null here is rejected
                // at once.
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                "position", reader)

                4 -> text = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"position":2,"text":null,"extra":1} this returns position 2 with all four strings
        // null, and extra is skipped.
        return ExplanationPageRaw(
            button = button,
            header = header,
            image = image,
            position = position ?: throw Util.missingProperty("position",
                    "position", reader),
            text = text
        )
    }

    /**
     * Keys are written in the same order as options, whatever order the input used.
     */
    public override fun toJson(writer: JsonWriter, value: ExplanationPageRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        stringAdapter.toJson(writer, value.button)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ExplanationPageRaw").append(')')
    }
}
