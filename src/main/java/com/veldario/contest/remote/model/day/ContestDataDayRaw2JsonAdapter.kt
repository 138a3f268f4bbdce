/*
 * Converts ContestDataDayRaw2 to and from JSON with Moshi. fromJson reads keys into nullable
 * locals, rejecting an explicit null at its key and a missing key only after the object closes,
 * then builds the data class. toJson writes date, length and steps in that order. The String and
 * Int adapters are fetched once per adapter instance.
 */
package com.veldario.contest.remote.model.day

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContestDataDayRaw2JsonAdapter(moshi: Moshi) : JsonAdapter<ContestDataDayRaw2>() {
    /**
     * Positions 0, 1 and 2 match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "length", "steps")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * One Int adapter serves both length and steps; a JSON null for either throws unexpectedNull
     * rather than defaulting to 0.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "length")

    override fun fromJson(reader: JsonReader): ContestDataDayRaw2 {
        var date: String? = null
        var length: Int? = null
        var steps: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> length = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                2 -> steps = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only date and steps fails here with a missing-property
        // error for length.
        return ContestDataDayRaw2(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                length = length ?: throw Util.missingProperty("length", "length", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader))
    }

    override fun toJson(writer: JsonWriter, value: ContestDataDayRaw2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("length")
        integerAdapter.toJson(writer, value.length)
        writer.name("steps")
        integerAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContestDataDayRaw2)"
    }
}
