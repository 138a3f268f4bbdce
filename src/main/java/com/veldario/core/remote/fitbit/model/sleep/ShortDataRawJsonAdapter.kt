/*
 * Reads and writes one JSON object with the keys datetime, level and seconds as a ShortDataRaw,
 * using Moshi. The constructor builds one adapter per value type once. fromJson collects each
 * known key into a local nullable variable and only builds the object after the closing brace.
 * toJson writes the three keys back in a fixed order. Level and seconds must be present and
 * non-null; datetime may be absent or null.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ShortDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<ShortDataRaw>() {
  /**
   * selectName returns the position of a matched key in this list (datetime 0, level 1, seconds 2)
   * or -1, so the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "level", "seconds")

  private val datetimeAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.javaObjectType, emptySet(), "datetime")

  private val levelAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.javaObjectType, emptySet(), "level")

  private val secondsAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "seconds")

  public override fun fromJson(reader: JsonReader): ShortDataRaw {
    var datetime: String? = null
    var level: String? = null
    var seconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> datetime = datetimeAdapter.fromJson(reader)
        // An explicit null throws at once, while a missing key is only caught after the loop; a
        // repeated key overwrites the earlier value.
        1 -> level = levelAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level", reader)
        2 -> seconds = secondsAdapter.fromJson(reader) ?: throw unexpectedNull(
            "seconds", "seconds",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShortDataRaw(
        datetime = datetime,
        level = level ?: throw missingProperty("level", "level", reader),
        seconds = seconds ?: throw missingProperty("seconds", "seconds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShortDataRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    datetimeAdapter.toJson(writer, value.datetime)
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.name("seconds")
    secondsAdapter.toJson(writer, value.seconds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter")
      append('(')
      append("ShortDataRaw")
      append(')')
    }
}
