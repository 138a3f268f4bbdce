/*
 * Converts ChallengeDayRaw to and from JSON objects with Moshi, delegating each field to a String
 * or Int adapter. fromJson accepts keys in any order and fails when a field is null or missing;
 * toJson always writes date first, then value.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeDayRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDayRaw>() {
  /**
   * Key order fixes the indices that selectName returns: 0 is date, 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date","value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(${"ChallengeDayRaw"})"

  override fun fromJson(reader: JsonReader): ChallengeDayRaw {
    var date: String? = null
    var value_: Int? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped, so extra fields do not fail parsing; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)

        1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, so {"date":"x"} throws for value.
    var result = ChallengeDayRaw(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )

    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeDayRaw?) {
    // Null is rejected unless this adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
