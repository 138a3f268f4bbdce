/*
 * Converts between the floors JSON object and FitbitFloorsResponse. fromJson loops over the
 * object's keys, decodes activities-floors into a FitbitStepRaw list, and discards every other key
 * along with its value. The property is required. A JSON null throws unexpectedNull at the point
 * it is read, and a key absent from the whole object throws missingProperty after endObject.
 * toJson writes the one key and rejects a null value.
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
 * Moshi `JsonAdapter` for [FitbitFloorsResponse].
 */
class FitbitFloorsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitFloorsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("activities-floors")

    /**
     * The adapter is built once per adapter instance and reused for both reading and writing the
     * list.
     */
    private val stepListAdapter: JsonAdapter<List<FitbitStepRaw>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitbitStepRaw::class.java,
        ),
        emptySet(),
        "activitiesFloors",
    )

    override fun fromJson(reader: JsonReader): FitbitFloorsResponse {
        var activitiesFloors: List<FitbitStepRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated activities-floors key replaces the earlier list with the later one.
                0 -> activitiesFloors = stepListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "activitiesFloors",
                        "activities-floors",
                        reader,
                    )
                else -> {
                    // skipName must come before skipValue so that the reader moves past both the
                    // unknown key and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The local variable stays nullable until this point, so the non-null constructor argument
        // is enforced here rather than in the loop.
        return FitbitFloorsResponse(
            activitiesFloors = activitiesFloors
                ?: throw Util.missingProperty(
                    "activitiesFloors",
                    "activities-floors",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: FitbitFloorsResponse?) {
        val v = Objects.requireNonNull<FitbitFloorsResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activities-floors")
        stepListAdapter.toJson(writer, v.activitiesFloors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitFloorsResponse)"
}
