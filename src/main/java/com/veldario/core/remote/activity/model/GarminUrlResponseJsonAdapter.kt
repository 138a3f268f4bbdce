/*
 * Lets Moshi convert GarminUrlResponse to and from a JSON object with one string field, value.
 * fromJson walks the object's keys, reads value through the String adapter obtained from Moshi,
 * skips every other key and builds the response after the object closes. toJson writes that single
 * field back. Null or missing values cause an exception instead of a default.
 */
package com.veldario.core.remote.activity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GarminUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GarminUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    override fun fromJson(reader: JsonReader): GarminUrlResponse {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for value and -1 for any other key; if value appears twice, the
            // last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    value_ ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing value key throws here, only after the whole object has been read.
        return GarminUrlResponse(
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarminUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarminUrlResponse)"
}
