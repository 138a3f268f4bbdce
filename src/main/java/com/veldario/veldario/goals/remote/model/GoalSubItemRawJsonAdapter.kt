/*
 * Converts GoalSubItemRaw to and from a four-key JSON object. fromJson maps each recognised name
 * to a nullable or non-null String adapter, skips unknown keys and validates the two required
 * fields after endObject. toJson writes header, id, position and text in that order. Position is
 * read as a string, so a numeric JSON value is not converted here.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalSubItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<GoalSubItemRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "id", "position", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * Non-null adapter shared by id and position; the name argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("GoalSubItemRaw").append(')')
  }

  override fun fromJson(reader: JsonReader): GoalSubItemRaw {
    var header: String? = null
    var id: String? = null
    var position: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        // An explicit null throws here, while an absent key passes the loop and fails at
        // construction.
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        2 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"s1","position":"2"} yields header and text null, while omitting position
    // throws missingProperty.
    return GoalSubItemRaw(
        header = header,
        id = id ?: throw Util.missingProperty("id", "id",
            reader),
        position = position ?: throw Util.missingProperty("position",
            "position", reader),
        text = text
    )
  }

  /**
   * A null model is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: GoalSubItemRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("position")
    stringAdapter.toJson(writer, value.position)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
