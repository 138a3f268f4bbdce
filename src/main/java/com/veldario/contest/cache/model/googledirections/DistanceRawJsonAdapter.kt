/*
 * Converts DistanceRaw to and from a JSON object with text and value keys, using a String adapter
 * and a primitive Int adapter from Moshi. Parsing collects both fields in nullable locals and
 * builds the object only after the closing brace, so the order of the keys does not matter.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class DistanceRawJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * The primitive Int adapter reads with nextInt, so fractional or out-of-range numbers fail.
   */
  private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): DistanceRaw? {
    reader.beginObject()
    var text: String? = null
    // Nullable, so at the end a key that never appeared can be told apart from one that was read.
    var value_: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here; a key that appeared as null has
    // already thrown unexpectedNull inside the loop.
    return DistanceRaw(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DistanceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("DistanceRaw").append(')') }
}
