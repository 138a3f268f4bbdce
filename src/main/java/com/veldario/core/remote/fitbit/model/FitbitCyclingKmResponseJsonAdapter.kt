/*
 * Converts between the distance JSON object and FitbitCyclingKmResponse, which has a single
 * required list. fromJson scans the object, decodes the activities-distance value through a
 * FitbitStepRaw list adapter, and skips any other key. A null value fails at once, while a missing
 * key fails only after the object is closed. toJson writes the one key back and rejects a null
 * value.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

/**
 * Moshi `JsonAdapter` for [FitbitCyclingKmResponse].
 */
class FitbitCyclingKmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitCyclingKmResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("activities-distance")

    private val stepListAdapter: JsonAdapter<List<FitbitStepRaw>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitbitStepRaw::class.java,
        ),
        emptySet(),
        "cyclingKm",
    )

    override fun fromJson(reader: JsonReader): FitbitCyclingKmResponse {
        var cyclingKm: List<FitbitStepRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin property and the JSON key, so the message shows
                // the field as it appears in the response.
                0 -> cyclingKm = stepListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cyclingKm",
                        "activities-distance",
                        reader,
                    )
                else -> {
                    // Extra keys in the response are dropped silently rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check runs after endObject, so the key may appear anywhere in the object. An empty
        // object {} ends here with missingProperty.
        return FitbitCyclingKmResponse(
            cyclingKm = cyclingKm
                ?: throw Util.missingProperty("cyclingKm", "activities-distance", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FitbitCyclingKmResponse?) {
        val v = Objects.requireNonNull<FitbitCyclingKmResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activities-distance")
        stepListAdapter.toJson(writer, v.cyclingKm)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitCyclingKmResponse)"
}
