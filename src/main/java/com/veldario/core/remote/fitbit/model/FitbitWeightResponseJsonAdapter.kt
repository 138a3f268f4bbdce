/*
 * Reads and writes the weight response object, keyed by body-weight in JSON and by weight in
 * Kotlin. The array goes to a Moshi adapter for List of FitbitWeightValueRaw, which parses each
 * entry with that type's adapter. Unknown top-level keys are skipped on read.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FitbitWeightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitWeightResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body-weight")

    /**
     * The element type given here must match the property's element type, or the entries would be
     * read as the wrong class.
     */
    private val weightAdapter: JsonAdapter<List<FitbitWeightValueRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FitbitWeightValueRaw::class.java),
            emptySet(), "weight")

    public override fun fromJson(reader: JsonReader): FitbitWeightResponse {
        var weight: List<FitbitWeightValueRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null throws here. A repeated body-weight key replaces the earlier
                // list.
                0 -> weight = this.weightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                "body-weight", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without body-weight, such as {}, throws here rather than giving an empty list.
        return FitbitWeightResponse(
                weight = weight ?: throw Util.missingProperty("weight", "body-weight", reader))
    }

    /**
     * Writes the JSON name body-weight, not the Kotlin name weight, so the output can be read back
     * by fromJson.
     */
    public override fun toJson(writer: JsonWriter, value_: FitbitWeightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body-weight")
        this.weightAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitWeightResponse)"
}
