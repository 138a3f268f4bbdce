/*
 * Reads and writes GoalCustomizationRaw as a JSON object with Moshi. fromJson matches keys against
 * options by index and skips unknown ones. It rejects any required key whose value is null as soon
 * as it is read. After the object closes, it rejects any of the four that never appeared. toJson
 * writes the four keys in a fixed order.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GoalCustomizationRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalCustomizationRaw>() {
  /**
   * Index order here must match the when branches in fromJson: id 0, isDefault 1, position 2, text
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isDefault",
      "position", "text")

  /**
   * Used for both id and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  override fun fromJson(reader: JsonReader): GoalCustomizationRaw {
    reader.beginObject()
    var idValue: String? = null
    var isDefaultValue: Boolean? = null
    var positionValue: Int? = null
    var textValue: String? = null
    // A repeated key overwrites the earlier value. Keys may come in any order, since the presence
    // checks run after the loop.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idValue = stringAdapter.fromJson(reader)
          if (idValue == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          isDefaultValue = booleanAdapter.fromJson(reader)
          if (isDefaultValue == null) {
            throw Util.unexpectedNull("isDefault", "isDefault", reader)
          }
        }
        2 -> {
          positionValue = intAdapter.fromJson(reader)
          if (positionValue == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        3 -> {
          textValue = stringAdapter.fromJson(reader)
          if (textValue == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume the unknown pair, so the reader stays
          // positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (idValue == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (isDefaultValue == null) {
      throw Util.missingProperty("isDefault", "isDefault", reader)
    }
    if (positionValue == null) {
      throw Util.missingProperty("position", "position", reader)
    }
    // For {"id":"a","isDefault":true,"position":1}, the first three checks pass and this one
    // throws, since text never appeared.
    if (textValue == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    return GoalCustomizationRaw(
      id = idValue,
      isDefault = isDefaultValue,
      position = positionValue,
      text = textValue
    )
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GoalCustomizationRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("GoalCustomizationRaw").append(')')
  }
}
