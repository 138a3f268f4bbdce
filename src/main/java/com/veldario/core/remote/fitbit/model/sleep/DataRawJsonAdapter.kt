/*
 * Reads and writes DataRaw JSON objects through Moshi, passing each field to a String or Int
 * adapter that is looked up once from the constructor's Moshi. fromJson gathers the fields into
 * locals and builds the instance after the closing brace. toJson writes datetime, level and
 * seconds in that order.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DataRawJsonAdapter(moshi: Moshi) : JsonAdapter<DataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "level", "seconds")

  private val datetimeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "datetime")

  private val levelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "level")

  private val secondsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "seconds")

  override fun toString(): String = "GeneratedJsonAdapter(DataRaw)"

  /**
   * level and seconds are required: a null value throws unexpectedNull while reading, and a
   * missing key throws missingProperty after endObject. datetime may be null or missing. Unknown
   * keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): DataRaw {
    var datetime: String? = null
    var level: String? = null
    var seconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          datetime = datetimeAdapter.fromJson(reader)
        }
        1 -> {
          level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
              reader)
        }
        2 -> {
          // Moshi's Int adapter reads 30 or 30.0 as 30, but it throws for 30.5 or for a value
          // beyond Int range.
          seconds = secondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seconds",
              "seconds", reader)
        }
      }
    }
    reader.endObject()
    return DataRaw(
        datetime = datetime,
        level = level ?: throw Util.missingProperty("level", "level", reader),
        seconds = seconds ?: throw Util.missingProperty("seconds", "seconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    datetimeAdapter.toJson(writer, value_.datetime)
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("seconds")
    secondsAdapter.toJson(writer, value_.seconds)
    writer.endObject()
  }
}
