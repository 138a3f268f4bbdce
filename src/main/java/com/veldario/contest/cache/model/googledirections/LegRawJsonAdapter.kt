/*
 * Reads and writes LegRaw as a JSON object with the keys distance, end_location, start_location
 * and steps. The constructor takes three delegate adapters from Moshi once. fromJson fills one
 * nullable local per key while looping over the object, then checks all four before building the
 * leg; toJson writes them in a fixed order.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class LegRawJsonAdapter(moshi: Moshi) : JsonAdapter<LegRaw>() {
  /**
   * The order here fixes selectName's indices: 0 is distance, 1 is end_location, 2 is
   * start_location and 3 is steps.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "end_location",
      "start_location", "steps")

  private val distanceAdapter: JsonAdapter<DistanceRaw> =
      moshi.adapter(DistanceRaw::class.java, emptySet(), "distance")

  /**
   * One LocationRaw adapter serves both end_location and start_location; the endLocation name only
   * labels lookup errors.
   */
  private val locationAdapter: JsonAdapter<LocationRaw> =
      moshi.adapter(LocationRaw::class.java, emptySet(), "endLocation")

  private val stepsAdapter: JsonAdapter<List<StepRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StepRaw::class.java), emptySet(), "steps")

  override fun fromJson(reader: JsonReader): LegRaw? {
    reader.beginObject()
    var distance: DistanceRaw? = null
    var endLocation: LocationRaw? = null
    var startLocation: LocationRaw? = null
    var steps: List<StepRaw>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance",
            reader)
        1 -> endLocation = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLocation",
            "end_location", reader)
        // Error calls pair the Kotlin property with its JSON key, e.g. startLocation with
        // start_location.
        2 -> startLocation = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLocation",
            "start_location", reader)
        3 -> steps = stepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in property order, so when several keys are missing the error names the first
    // of them, starting with distance.
    return LegRaw(
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        endLocation = endLocation ?: throw Util.missingProperty("endLocation", "end_location", reader),
        startLocation = startLocation ?: throw Util.missingProperty("startLocation", "start_location", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  /**
   * toJson always writes all four keys in this order, while fromJson accepts them in any order.
   */
  override fun toJson(writer: JsonWriter, value_: LegRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("end_location")
    locationAdapter.toJson(writer, value_.endLocation)
    writer.name("start_location")
    locationAdapter.toJson(writer, value_.startLocation)
    writer.name("steps")
    stepsAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("LegRaw").append(')') }
}
