/*
 * Converts FeedReferenceRaw to and from a JSON object with the keys label, id, position, typeId
 * and value, where the JSON key label fills the description property. fromJson reads each key into
 * a nullable local as the reader meets it and builds the object only after the whole object is
 * consumed, so checks for absent required keys happen at the end. toJson writes the five keys in a
 * fixed order. Keys of the same type share one delegate adapter taken from the Moshi instance.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FeedReferenceRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedReferenceRaw>() {
  /**
   * The index of each name in this list is the number selectName returns, so the when branches
   * below depend on this order; reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "id", "position", "typeId", "value")

  private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  override fun fromJson(reader: JsonReader): FeedReferenceRaw {
    var label: String? = null
    var id: String? = null
    var position: Int? = null
    var typeId: Int? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = labelAdapter.fromJson(reader)
        1 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            // The String adapter returns null for a JSON null, so a present but null id is
            // rejected here; an absent id instead fails later with missingProperty, giving a
            // different message.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          position = positionAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        3 -> {
          typeId = positionAdapter.fromJson(reader)
          if (typeId == null) {
            throw Util.unexpectedNull("typeId", "typeId", reader)
          }
        }
        4 -> {
          value_ = idAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it cannot match, so both the name and its value are
          // skipped to keep the reader on the next key; unknown keys are ignored rather than
          // rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so with {"id":"a","position":1} the first failure reported
    // is the missing typeId, even though value is also absent. A key seen twice keeps its last
    // value, because each branch simply overwrites the local.
    return FeedReferenceRaw(
        description = label,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedReferenceRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.description)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("typeId")
    positionAdapter.toJson(writer, value.typeId)
    writer.name("value")
    idAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeedReferenceRaw").append(')') }
}
