/*
 * Converts between the body-fat JSON object and FitbitFatResponse. fromJson looks only for the
 * body-fat key and hands its array to a list adapter, which decodes each element as a
 * FitbitFatValueRaw. Any other key is skipped. A null array throws unexpectedNull during the scan,
 * and an absent key throws missingProperty once the object is closed. toJson writes the single key
 * back.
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
 * Moshi `JsonAdapter` for [FitbitFatResponse].
 */
class FitbitFatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitFatResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("body-fat")

    /**
     * The element type FitbitFatValueRaw decides which adapter Moshi uses for each item in the
     * array.
     */
    private val fatValueListAdapter: JsonAdapter<List<FitbitFatValueRaw>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitbitFatValueRaw::class.java,
        ),
        emptySet(),
        "fatValues",
    )

    override fun fromJson(reader: JsonReader): FitbitFatResponse {
        var fatValues: List<FitbitFatValueRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null is refused.
                0 -> fatValues = fatValueListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fatValues",
                        "body-fat",
                        reader,
                    )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only a key that was never seen reaches this throw, because a null value has already
        // failed inside the loop.
        return FitbitFatResponse(
            fatValues = fatValues
                ?: throw Util.missingProperty("fatValues", "body-fat", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FitbitFatResponse?) {
        val v = Objects.requireNonNull<FitbitFatResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body-fat")
        fatValueListAdapter.toJson(writer, v.fatValues)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitFatResponse)"
}
