/*
 * Converts ConditionRaw to and from a JSON object keyed id, name, options, position, questionId
 * and type. While walking the object, fromJson collects each key into a nullable local and rejects
 * an explicit null for a required key as soon as it meets one. Only after endObject does it check
 * that each required key appeared. toJson writes the six keys in a fixed order. The String and Int
 * adapters each serve two keys: one serves id and questionId, the other position and type.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ConditionRawJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionRaw>() {
  /**
   * The order here fixes the indexes that selectName returns and that the when branches use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "options",
      "position", "questionId", "type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val optionsAdapter: JsonAdapter<List<OptionRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionRaw::class.java), emptySet(),
      "options")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  override fun fromJson(reader: JsonReader): ConditionRaw {
    var id: String? = null
    var name: String? = null
    var options: List<OptionRaw>? = null
    var position: Int? = null
    var questionId: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local options list declared above shadows the field of
      // the same name.
      when (reader.selectName(this.options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            // A present but null id fails here with unexpectedNull, while an absent id fails later
            // with missingProperty, so the two cases give different messages.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> name = nameAdapter.fromJson(reader)
        // name and options have no null check, so a JSON null and a missing key both leave them
        // null.
        2 -> options = optionsAdapter.fromJson(reader)
        3 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        4 -> {
          questionId = idAdapter.fromJson(reader)
          if (questionId == null) {
            throw Util.unexpectedNull("questionId", "questionId", reader)
          }
        }
        5 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name and its value are both
          // skipped and unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"id":"c1","position":2,"questionId":"q1"} the loop ends with type still null, so
    // construction throws missingProperty for type. When several required keys are absent, the
    // first in argument order is the one reported.
    return ConditionRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        options = options,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConditionRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("questionId")
    idAdapter.toJson(writer, value.questionId)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConditionRaw").append(')') }
}
