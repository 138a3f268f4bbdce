/*
 * Converts GarminActivityResponseItem to and from JSON objects with Moshi. Reading walks the
 * object's keys once, matches each against a fixed name list, and keeps each value in a local
 * until the object closes. Writing emits the six keys in one fixed order. Both directions share
 * one nullable Int adapter for the five numeric fields and one nullable String adapter for the
 * date, both taken from the Moshi instance at construction.
 */
package com.veldario.core.remote.garmin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarminActivityResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarminActivityResponseItem>() {
  /**
   * Order matters: selectName returns the index of the matched name, and the branches in fromJson
   * depend on these positions. For example, "steps" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bike", "calendarDate", "floors",
      "moderateIntensityDurationInSeconds", "steps", "vigorousIntensityDurationInSeconds")

  /**
   * Boxed Integer type, so a JSON null maps to null instead of failing; one instance serves all
   * five numeric fields.
   */
  private val intOptionalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bike")

  private val stringOptionalAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "calendarDate")

  override fun toString(): String = "GeneratedJsonAdapter(GarminActivityResponseItem)"

  /**
   * Absent keys keep their initial null, so an empty object {} yields an item with every field
   * null. A repeated key overwrites the earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): GarminActivityResponseItem {
    var bike: Int? = null
    var calendarDate: String? = null
    var floors: Int? = null
    var moderateIntensityDurationInSeconds: Int? = null
    var steps: Int? = null
    var vigorousIntensityDurationInSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bike = intOptionalAdapter.fromJson(reader)
        1 -> calendarDate = stringOptionalAdapter.fromJson(reader)
        2 -> floors = intOptionalAdapter.fromJson(reader)
        3 -> moderateIntensityDurationInSeconds = intOptionalAdapter.fromJson(reader)
        4 -> steps = intOptionalAdapter.fromJson(reader)
        5 -> vigorousIntensityDurationInSeconds = intOptionalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, first the name and then its value, so the reader lands on the
          // next key instead of inside the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarminActivityResponseItem(
        bike = bike,
        calendarDate = calendarDate,
        floors = floors,
        moderateIntensityDurationInSeconds = moderateIntensityDurationInSeconds,
        steps = steps,
        vigorousIntensityDurationInSeconds = vigorousIntensityDurationInSeconds
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarminActivityResponseItem?) {
    // A null item cannot be written by this method; wrapping the adapter with nullSafe lets null
    // be written as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bike")
    // Null fields go to the nullable adapter, which writes JSON null; whether the key then appears
    // depends on the writer's serializeNulls setting.
    intOptionalAdapter.toJson(writer, value_.bike)
    writer.name("calendarDate")
    stringOptionalAdapter.toJson(writer, value_.calendarDate)
    writer.name("floors")
    intOptionalAdapter.toJson(writer, value_.floors)
    writer.name("moderateIntensityDurationInSeconds")
    intOptionalAdapter.toJson(writer, value_.moderateIntensityDurationInSeconds)
    writer.name("steps")
    intOptionalAdapter.toJson(writer, value_.steps)
    writer.name("vigorousIntensityDurationInSeconds")
    intOptionalAdapter.toJson(writer, value_.vigorousIntensityDurationInSeconds)
    writer.endObject()
  }
}
