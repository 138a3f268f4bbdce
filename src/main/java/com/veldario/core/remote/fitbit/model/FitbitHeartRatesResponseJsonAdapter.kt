/*
 * Reads and writes FitbitHeartRatesResponse, whose single key activities-heart holds an array
 * parsed element by element through the adapter Moshi supplies for the list type. Other keys are
 * skipped. The list is required, so an explicit null or an absent key throws.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FitbitHeartRatesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitbitHeartRatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities-heart")
    /**
     * The parameterized List type makes Moshi return a collection adapter that reads each array
     * element with the adapter for FitbitHeartActivityEntryRaw, so an exception from one bad entry
     * fails the whole response.
     */
    private val nullableListOfFitbitHeartActivityEntryRawAdapter: JsonAdapter<List<FitbitHeartActivityEntryRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FitbitHeartActivityEntryRaw::class.java
            ), emptySet(), "activitiesHeart"
        )

    override fun fromJson(reader: JsonReader): FitbitHeartRatesResponse {
        reader.beginObject()

        var activitiesHeart: List<FitbitHeartActivityEntryRaw>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array yields an empty list and passes; only null is rejected.
                0 -> activitiesHeart =
                    nullableListOfFitbitHeartActivityEntryRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activitiesHeart",
                        "activities-heart",
                        reader
                    )
            }
        }
        reader.endObject()

        return FitbitHeartRatesResponse(
            activitiesHeart =
            activitiesHeart ?: throw Util.missingProperty("activitiesHeart", "activities-heart", reader),
        )
    }

    /**
     * toJson emits the list under its JSON key activities-heart, not under the Kotlin property
     * name.
     */
    override fun toJson(writer: JsonWriter, value_: FitbitHeartRatesResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activities-heart")
        nullableListOfFitbitHeartActivityEntryRawAdapter.toJson(writer, value.activitiesHeart)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitHeartRatesResponse)"
}
