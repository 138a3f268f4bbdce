/*
 * Streams a StepRaw to and from a JSON object, handing each nested value to an adapter obtained
 * from Moshi for its type. Reading fills five nullable locals in whatever key order arrives and
 * skips unknown keys. After the object closes, it throws for the first required field still
 * missing. Writing emits the five keys in a fixed order.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class StepRawJsonAdapter(moshi: Moshi) : JsonAdapter<StepRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "end_location", "polyline", "start_location", "travel_mode")
    private val distanceAdapter: JsonAdapter<DistanceRaw> = moshi.adapter(DistanceRaw::class.java, emptySet(), "distance")
    /**
     * This one adapter serves both end_location and start_location, since both hold LocationRaw
     * values.
     */
    private val locationAdapter: JsonAdapter<LocationRaw> = moshi.adapter(LocationRaw::class.java, emptySet(), "endLocation")
    private val polylineAdapter: JsonAdapter<PolylineRaw> = moshi.adapter(PolylineRaw::class.java, emptySet(), "polyline")
    private val travelModeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "travelMode")

    override fun fromJson(reader: JsonReader): StepRaw {
        var distance: DistanceRaw? = null
        var endLocation: LocationRaw? = null
        var polyline: PolylineRaw? = null
        var startLocation: LocationRaw? = null
        var travelMode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of names in options, so adding a field means
            // extending both lists at the same position.
            when (reader.selectName(options)) {
                0 -> distance = distanceAdapter.fromJson(reader) ?: throw unexpectedNull("distance", "distance", reader)
                // Error messages pass the Kotlin property name first and the JSON key second, so
                // endLocation and end_location differ here.
                1 -> endLocation = locationAdapter.fromJson(reader) ?: throw unexpectedNull("endLocation", "end_location", reader)
                2 -> polyline = polylineAdapter.fromJson(reader) ?: throw unexpectedNull("polyline", "polyline", reader)
                3 -> startLocation = locationAdapter.fromJson(reader) ?: throw unexpectedNull("startLocation", "start_location", reader)
                4 -> travelMode = travelModeAdapter.fromJson(reader) ?: throw unexpectedNull("travelMode", "travel_mode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unmatched name unread, so skipName above must come
                    // first. skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so a JSON object lacking both polyline and travel_mode
        // reports only polyline.
        return StepRaw(
                distance = distance ?: throw missingProperty("distance", "distance", reader),
                endLocation = endLocation ?: throw missingProperty("endLocation", "end_location", reader),
                polyline = polyline ?: throw missingProperty("polyline", "polyline", reader),
                startLocation = startLocation ?: throw missingProperty("startLocation", "start_location", reader),
                travelMode = travelMode ?: throw missingProperty("travelMode", "travel_mode", reader))
    }

    override fun toJson(writer: JsonWriter, value: StepRaw?) {
        // A null step is refused rather than written as JSON null, and nullSafe is needed for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        distanceAdapter.toJson(writer, value.distance)
        writer.name("end_location")
        locationAdapter.toJson(writer, value.endLocation)
        writer.name("polyline")
        polylineAdapter.toJson(writer, value.polyline)
        writer.name("start_location")
        locationAdapter.toJson(writer, value.startLocation)
        writer.name("travel_mode")
        travelModeAdapter.toJson(writer, value.travelMode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepRaw)"
}
