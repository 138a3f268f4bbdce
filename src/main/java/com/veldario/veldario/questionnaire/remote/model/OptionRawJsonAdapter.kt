/*
 * Converts OptionRaw to and from a JSON object through Moshi, using property adapters that are
 * looked up once from the Moshi instance at construction. fromJson collects keys in any order into
 * local nullable variables, skips unknown keys, and checks the required ones only after the object
 * closes. toJson writes the four keys in a fixed order.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OptionRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionRaw>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "id" through
   * 3 for "value", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "position", "text", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "position")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "text")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): OptionRaw {
    var id: String? = null
    var position: Int? = null
    var text: String? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier local, so the last occurrence
        // wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> position =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        // An explicit JSON null and an absent key both leave text null, so the two cases can't be
        // told apart afterwards.
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only here. For example, an object with only "id" and "text"
    // is read to its end and then fails on the missing position.
    reader.endObject()
    return OptionRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        position = position ?: throw Util.missingProperty("position",
            "position", reader),
        text = text,
        value = value_ ?: throw Util.missingProperty("value__", "value",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("text")
    // A null text is written through the null-tolerant adapter, so the writer's serializeNulls
    // setting decides whether the key appears.
    nullableStringAdapter.toJson(writer, value_.text)

    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OptionRaw)"
}
