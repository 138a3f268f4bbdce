/*
 * Reads and writes TimeToGoalRaw2 as a JSON object with integer days, hours and minutes. fromJson
 * collects the three values in one pass over the keys and builds the object only after the object
 * closes, so the order of keys in the input does not matter. toJson writes the three keys in a
 * fixed order. Since the data class declares no default values, no bit mask or reflective
 * constructor is involved.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TimeToGoalRaw2JsonAdapter(moshi: Moshi) : JsonAdapter<TimeToGoalRaw2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days", "hours",
            "minutes")

    /**
     * One Int adapter is shared by all three fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "days")

    override fun fromJson(reader: JsonReader): TimeToGoalRaw2 {
        var days: Int? = null
        var hours: Int? = null
        var minutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here; an absent key is rejected only after the loop.
                    days = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("days", "days", reader)
                }
                1 -> {
                    hours = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hours", "hours", reader)
                }
                2 -> {
                    minutes = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                }
            }
        }
        reader.endObject()
        // Throws through missingProperty if any key never appeared. No range check is made, so
        // values such as 90 minutes or negative counts pass through unchanged.
        return TimeToGoalRaw2(
                days = days ?: throw Util.missingProperty("days", "days", reader),
                hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
                minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeToGoalRaw2?) {
        // A null value is refused; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        intAdapter.toJson(writer, value.days)
        writer.name("hours")
        intAdapter.toJson(writer, value.hours)
        writer.name("minutes")
        intAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter("
                + "TimeToGoalRaw2)"))
    }
}
