/*
 * Reads and writes GarminTokenPost as a JSON object with a single "token" key. fromJson keeps the
 * token in a nullable local while scanning keys and checks that it is present only after the
 * object closes. As a result, a missing key and an explicit null fail with different errors.
 */
package com.veldario.core.remote.garmin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GarminTokenPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarminTokenPost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(GarminTokenPost)"

  override fun fromJson(reader: JsonReader): GarminTokenPost {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token throws at once rather than being stored as null.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, token is still null here and construction throws a
    // missing-property error; unknown keys were skipped and do not count.
    return GarminTokenPost(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarminTokenPost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
