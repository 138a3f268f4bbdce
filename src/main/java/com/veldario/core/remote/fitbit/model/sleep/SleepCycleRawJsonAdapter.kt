/*
 * Converts between a JSON object and SleepCycleRaw with Moshi, requiring count, minutes and
 * thirtyDayAvgMinutes to be present and non-null. fromJson gathers values into nullable locals
 * while walking the object, then checks for missing keys once the object is closed; toJson writes
 * all three keys in a fixed order.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SleepCycleRawJsonAdapter(moshi: Moshi) : JsonAdapter<SleepCycleRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("count", "minutes", "thirtyDayAvgMinutes")

  /**
   * Serves both Int fields, count and thirtyDayAvgMinutes; the name passed as the third argument
   * only labels Moshi's lookup errors.
   */
  private val countAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "count")

  private val minutesAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "minutes")

  /**
   * Example: {"count":4,"minutes":62.5,"thirtyDayAvgMinutes":70,"x":1} yields SleepCycleRaw(4,
   * 62.5, 70) with x skipped; omitting minutes throws missingProperty after endObject, and
   * "count":null throws unexpectedNull during the loop.
   */
  public override fun fromJson(reader: JsonReader): SleepCycleRaw {
    var count: Int? = null
    var minutes: Double? = null
    var thirtyDayAvgMinutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        1 -> minutes = minutesAdapter.fromJson(reader) ?: throw unexpectedNull("minutes", "minutes",
            reader)
        2 -> thirtyDayAvgMinutes = countAdapter.fromJson(reader) ?: throw unexpectedNull(
            "thirtyDayAvgMinutes", "thirtyDayAvgMinutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SleepCycleRaw(
        count = count ?: throw missingProperty("count", "count", reader),
        minutes = minutes ?: throw missingProperty("minutes", "minutes", reader),
        thirtyDayAvgMinutes = thirtyDayAvgMinutes ?: throw missingProperty("thirtyDayAvgMinutes",
            "thirtyDayAvgMinutes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SleepCycleRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("minutes")
    minutesAdapter.toJson(writer, value.minutes)
    writer.name("thirtyDayAvgMinutes")
    countAdapter.toJson(writer, value.thirtyDayAvgMinutes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter")
      append('(')
      append("SleepCycleRaw")
      append(')')
    }
}
