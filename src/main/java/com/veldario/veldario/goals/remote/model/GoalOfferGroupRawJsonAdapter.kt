/*
 * Reads and writes GoalOfferGroupRaw as a JSON object with two required keys, id and potential.
 * fromJson collects keys in any order into nullable locals and skips unknown ones. It constructs
 * the object only after endObject, so an explicit null or a missing key throws rather than
 * yielding a partial value. toJson writes both keys in a fixed order.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GoalOfferGroupRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalOfferGroupRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "potential")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val potentialAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "potential")

  public override fun fromJson(reader: JsonReader): GoalOfferGroupRaw? {
    var id: String? = null
    var potential: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id and 1 is potential, matching options; an object like
      // {"potential":2,"extra":1,"id":"a"} sets both and skips extra.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> potential = potentialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("potential",
            "potential", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalOfferGroupRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        potential = potential ?: throw Util.missingProperty("potential", "potential", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GoalOfferGroupRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("potential")
    potentialAdapter.toJson(writer, value.potential)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GoalOfferGroupRaw)"
}
