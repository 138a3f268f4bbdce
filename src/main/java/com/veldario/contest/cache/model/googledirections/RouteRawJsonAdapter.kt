/*
 * Streams a RouteRaw to and from a JSON object, handing the legs array to a list adapter that the
 * Moshi instance builds for LegRaw elements. Other keys are skipped. The legs key must be present
 * and non-null, though an empty array is accepted.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RouteRawJsonAdapter(moshi: Moshi) : JsonAdapter<RouteRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legs")
    /**
     * Types.newParameterizedType is needed because List<LegRaw> loses its element type at runtime,
     * and Moshi needs that type to pick the element adapter.
     */
    private val legsAdapter: JsonAdapter<List<LegRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, LegRaw::class.java),
            emptySet(), "legs")

    override fun fromJson(reader: JsonReader): RouteRaw {
        var legs: List<LegRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> legs = legsAdapter.fromJson(reader) ?: throw unexpectedNull("legs", "legs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no legs key, legs is still null here and reading fails after
        // endObject.
        return RouteRaw(
                legs = legs ?: throw missingProperty("legs", "legs", reader))
    }

    override fun toJson(writer: JsonWriter, value: RouteRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legs")
        legsAdapter.toJson(writer, value.legs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RouteRaw)"
}
