/*
 * Streams a LocationRaw to and from a JSON object. Reading stores each recognised key in a
 * nullable local and skips any other key. It builds the result only after the object closes, so a
 * missing coordinate fails there. Writing always emits lat then lng.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LocationRawJsonAdapter(moshi: Moshi) : JsonAdapter<LocationRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): LocationRaw {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of names in options, so 0 and 1 must match lat and lng.
            // A repeated key just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lng", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"lat":1.5,"x":0}, the x pair is skipped and lng stays null, so this throws a
        // missing-property error.
        return LocationRaw(
                lat = lat ?: throw missingProperty("lat", "lat", reader),
                lng = lng ?: throw missingProperty("lng", "lng", reader))
    }

    override fun toJson(writer: JsonWriter, value: LocationRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationRaw)"
}
