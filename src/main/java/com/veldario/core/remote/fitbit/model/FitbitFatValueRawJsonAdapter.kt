/*
 * Converts between a single body-fat JSON entry and FitbitFatValueRaw. Both fields are strings, so
 * one String adapter reads and writes each of them. fromJson fills the fields from the value and
 * dateTime keys and skips any other key. A null value for either key fails during the scan, and an
 * absent key fails after endObject. toJson writes value and then dateTime.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

/**
 * Moshi `JsonAdapter` for [FitbitFatValueRaw].
 */
class FitbitFatValueRawJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitFatValueRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "dateTime")

    /**
     * One String adapter serves both fields; the fatPercent label is used only for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fatPercent",
    )

    override fun fromJson(reader: JsonReader): FitbitFatValueRaw {
        var fatPercent: String? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fatPercent = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fatPercent", "value", reader)
                // The error names the Kotlin property date together with the JSON key dateTime,
                // since the two differ.
                1 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "dateTime", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are checked after the object closes. If both are missing, the fatPercent
        // error is thrown, because that argument is evaluated first.
        return FitbitFatValueRaw(
            fatPercent = fatPercent ?: throw Util.missingProperty("fatPercent", "value", reader),
            date = date ?: throw Util.missingProperty("date", "dateTime", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FitbitFatValueRaw?) {
        val v = Objects.requireNonNull<FitbitFatValueRaw>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, v.fatPercent)
        writer.name("dateTime")
        stringAdapter.toJson(writer, v.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitFatValueRaw)"
}
