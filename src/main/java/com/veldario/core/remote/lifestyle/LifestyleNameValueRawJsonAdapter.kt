/*
 * Converts LifestyleNameValueRaw to and from JSON with Moshi. Both name and value must be present
 * and non-null; otherwise reading throws. A null is rejected inside the loop as soon as it is
 * read, while a missing key is caught only after the whole object has been consumed.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LifestyleNameValueRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifestyleNameValueRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Non-optional Double adapter; the result of every read is still checked with ?: before use.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(LifestyleNameValueRaw)"

  override fun fromJson(reader: JsonReader): LifestyleNameValueRaw {
    var name: String? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit null throws on this branch: {"name":"sleep","value":null} fails here, not at
        // construction.
        1 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in field order, so when both keys are missing the error names name
    // first.
    return LifestyleNameValueRaw(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LifestyleNameValueRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
