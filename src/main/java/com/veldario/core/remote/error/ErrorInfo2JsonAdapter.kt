/*
 * Reads and writes ErrorInfo2 as a JSON object with the keys exceptionId and exceptionText.
 * fromJson reads the object once. It matches each key against options and passes the value to the
 * field adapter that the constructor got from Moshi. toJson writes both keys in a fixed order with
 * those same adapters. Both fields are required, so a JSON null or a missing key throws instead of
 * giving a partial object.
 */
package com.veldario.core.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ErrorInfo2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorInfo2>() {
    /**
     * The positions here are the cases in fromJson's when: 0 is exceptionId and 1 is
     * exceptionText.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("exceptionId", "exceptionText")

    private val exceptionIdAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "exceptionId"
        )

    private val exceptionTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "exceptionText")

    public override fun fromJson(reader: JsonReader): ErrorInfo2? {
        var exceptionId: Int? = null
        var exceptionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, it is read again and the later value replaces
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> exceptionId =
                        exceptionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exceptionId", "exceptionId",
                        reader)

                1 -> exceptionText =
                        exceptionTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exceptionText",
                        "exceptionText", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"exceptionId":7} this throws on exceptionText, because no key ever set
        // it.
        return ErrorInfo2(
            exceptionId = exceptionId ?: throw Util.missingProperty("exceptionId",
                    "exceptionId", reader),
            exceptionText = exceptionText ?: throw Util.missingProperty("exceptionText",
                    "exceptionText", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ErrorInfo2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exceptionId")
        exceptionIdAdapter.toJson(writer, value.exceptionId)
        writer.name("exceptionText")
        exceptionTextAdapter.toJson(writer, value.exceptionText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ErrorInfo2").append(')')
    }
}
