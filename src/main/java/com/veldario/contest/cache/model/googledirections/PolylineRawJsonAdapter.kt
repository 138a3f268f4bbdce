/*
 * Streams a PolylineRaw to and from a JSON object that holds one string under points. Any other
 * key is skipped. The value must be present and non-null, or reading throws after the object
 * closes.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PolylineRawJsonAdapter(moshi: Moshi) : JsonAdapter<PolylineRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "points")

    override fun fromJson(reader: JsonReader): PolylineRaw {
        var points: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists because options lists just points. A JSON null here fails at
                // once instead of waiting for the final check.
                0 -> points = stringAdapter.fromJson(reader) ?: throw unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PolylineRaw(
                points = points ?: throw missingProperty("points", "points", reader))
    }

    override fun toJson(writer: JsonWriter, value: PolylineRaw?) {
        // Null is refused instead of written, so callers that need a JSON null must use nullSafe,
        // as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PolylineRaw)"
}
