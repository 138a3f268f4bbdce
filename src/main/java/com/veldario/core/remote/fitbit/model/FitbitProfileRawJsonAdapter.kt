/*
 * Reads and writes FitbitProfileRaw; fullName is optional, so unlike the entry and zone adapters,
 * nothing is thrown for a null or absent key.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FitbitProfileRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitbitProfileRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullName")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "fullName")

    override fun fromJson(reader: JsonReader): FitbitProfileRaw {
        reader.beginObject()
        // Stays null when the key is absent, which yields the same object as an explicit null.
        var fullName: String? = null
        // Any key other than fullName is skipped along with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The adapter's result is stored as is, including null; a repeated key overwrites
                // the earlier value.
                0 -> fullName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FitbitProfileRaw(
            fullName =
            fullName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitbitProfileRaw?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitProfileRaw)"
}
