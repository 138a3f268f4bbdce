/*
 * Reads and writes the steps response object, whose only recognised key is activities-steps. The
 * list itself goes to a Moshi adapter for List of FitbitStepRaw, which handles each element with
 * that type's own adapter. Other top-level keys are skipped on read and never written.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FitbitStepsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitStepsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities-steps")

    /**
     * This is built once, when the adapter instance is constructed, so the type lookup is not
     * repeated on every parse.
     */
    private val activitiesStepsAdapter: JsonAdapter<List<FitbitStepRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FitbitStepRaw::class.java),
            emptySet(), "activitiesSteps")

    public override fun fromJson(reader: JsonReader): FitbitStepsResponse {
        var activitiesSteps: List<FitbitStepRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for the list throws at once, but an empty array passes and gives an
                // empty list.
                0 -> activitiesSteps = this.activitiesStepsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activitiesSteps", "activities-steps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with activities-steps never seen fails with a missing-property error that
        // names both the Kotlin property and the JSON key.
        return FitbitStepsResponse(
                activitiesSteps =
                        activitiesSteps ?:
                                throw Util.missingProperty("activitiesSteps",
                                "activities-steps", reader))
    }

    /**
     * Passing null throws, so a caller writing an optional response has to wrap this adapter with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: FitbitStepsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities-steps")
        this.activitiesStepsAdapter.toJson(writer, value_.activitiesSteps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitStepsResponse)"
}
