/*
 * Converts between the active-minutes JSON object and FitbitActiveMinutesResponse. Both keys hold
 * lists of FitbitStepRaw, so they share one list adapter. fromJson fills whichever keys appear and
 * skips the rest. A key that is absent or null leaves its field null, so a missing key never
 * causes an error. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

/**
 * Moshi `JsonAdapter` for [FitbitActiveMinutesResponse].
 */
class FitbitActiveMinutesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitActiveMinutesResponse>() {

    /**
     * selectName returns 0 for the very-active key and 1 for the fairly-active key, in the order
     * listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activities-minutesVeryActive",
        "activities-minutesFairlyActive",
    )

    /**
     * The veryActiveMinutes label is only the lookup name; the same adapter also decodes and
     * writes fairlyActiveMinutes.
     */
    private val stepListAdapter: JsonAdapter<List<FitbitStepRaw>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitbitStepRaw::class.java,
        ),
        emptySet(),
        "veryActiveMinutes",
    )

    override fun fromJson(reader: JsonReader): FitbitActiveMinutesResponse {
        var veryActiveMinutes: List<FitbitStepRaw>? = null
        var fairlyActiveMinutes: List<FitbitStepRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null leaves the field null. If a key repeats,
                // the later value overwrites the earlier one.
                0 -> veryActiveMinutes = stepListAdapter.fromJson(reader)
                1 -> fairlyActiveMinutes = stepListAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The primary constructor can always be used, because neither property has a default and
        // both accept null.
        return FitbitActiveMinutesResponse(
            veryActiveMinutes = veryActiveMinutes,
            fairlyActiveMinutes = fairlyActiveMinutes,
        )
    }

    override fun toJson(writer: JsonWriter, value: FitbitActiveMinutesResponse?) {
        val v = Objects.requireNonNull<FitbitActiveMinutesResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activities-minutesVeryActive")
        stepListAdapter.toJson(writer, v.veryActiveMinutes)
        writer.name("activities-minutesFairlyActive")
        stepListAdapter.toJson(writer, v.fairlyActiveMinutes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitActiveMinutesResponse)"
}
