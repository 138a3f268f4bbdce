/*
 * Converts one step-count JSON object, with string keys dateTime and value, to and from a
 * FitbitStepRaw through Moshi. Both fields go through one shared String adapter, and reading
 * matches each key by its index in a fixed options table, so the key order in the input does not
 * matter.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FitbitStepRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitStepRaw>() {
    /**
     * The index order drives the branches in fromJson: 0 is dateTime and 1 is value, so adding a
     * key also needs a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateTime")

    public override fun fromJson(reader: JsonReader): FitbitStepRaw {
        var dateTime: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value is kept. An unknown key gives -1 and is
            // skipped together with its value, so extra fields never fail the parse.
            when (reader.selectName(this.options)) {
                0 -> dateTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "dateTime", reader)
                1 -> value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already thrown above. A key that never appeared is still null
        // here and throws a missing-property error instead.
        return FitbitStepRaw(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: FitbitStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        this.stringAdapter.toJson(writer, value_.dateTime)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitStepRaw)"
}
