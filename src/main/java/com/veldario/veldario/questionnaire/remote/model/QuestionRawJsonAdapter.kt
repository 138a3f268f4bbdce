/*
 * Reads and writes QuestionRaw as a JSON object for Moshi, sharing one adapter per value kind
 * across several properties. For example, the string adapter serves id, key and text, and the
 * nullable double adapter serves both bounds. fromJson fills twelve local variables from keys in
 * any order and skips unknown keys. It builds the object once the reader leaves it and throws for
 * any of the six required properties that never appeared. Each element of the options list is
 * decoded by whatever adapter Moshi resolves for OptionRaw.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class QuestionRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionRaw>() {
  /**
   * Positions here are the indices matched in fromJson's when, from 0 for "conditionId" to 11 for
   * "specification". A new key must be appended here and given a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionId", "id", "key", "optional", "options", "position", "text", "type", "unit", "minValue", "maxValue", "specification")

  /**
   * This is the same lookup as stringAdapter. Only the elvis checks in fromJson make the
   * properties read through stringAdapter required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "conditionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "optional")

  /**
   * Built from a parameterized List type so that each element is decoded as an OptionRaw. A JSON
   * null gives a null list, not an empty one.
   */
  private val listOfOptionRawAdapter: JsonAdapter<List<OptionRaw>?> =
      moshi.adapter<List<OptionRaw>?>(Types.newParameterizedType(List::class.java, OptionRaw::class.java), emptySet(), "options")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "position")

  /**
   * Uses the boxed Double type, so JSON null is accepted and read as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "minValue")

  override fun fromJson(reader: JsonReader): QuestionRaw {
    var conditionId: String? = null
    var id: String? = null
    var key: String? = null
    var optional: Boolean? = null
    var options: List<OptionRaw>? = null
    var position: Int? = null
    var text: String? = null
    var type: Int? = null
    var unit: String? = null
    var minValue: Double? = null
    var maxValue: Double? = null
    var specification: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The this qualifier is needed because the local variable options shadows the key table.
      when (reader.selectName(this.options)) {
        0 -> conditionId = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the later value replaces the earlier one.
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        3 -> optional =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optional", "optional", reader)
        // The nullable properties stay null when their key is absent or null. This method never
        // compares minValue with maxValue.
        4 -> options = listOfOptionRawAdapter.fromJson(reader)
        5 -> position =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        7 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        8 -> unit = nullableStringAdapter.fromJson(reader)
        9 -> minValue = nullableDoubleAdapter.fromJson(reader)
        10 -> maxValue = nullableDoubleAdapter.fromJson(reader)
        11 -> specification = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Worked case: an object holding only "id" and "key" gets through the loop. It then fails at
    // the optional check below with a missing-property error, because optional is still null.
    reader.endObject()
    return QuestionRaw(
        conditionId = conditionId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        optional = optional ?: throw Util.missingProperty("optional", "optional", reader),
        options = options,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        unit = unit,
        minValue = minValue,
        maxValue = maxValue,
        specification = specification
    )
  }

  /**
   * Writes all twelve keys in a fixed order. Null values go through null-tolerant adapters, so the
   * writer's serializeNulls setting decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("conditionId")
    nullableStringAdapter.toJson(writer, value_.conditionId)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("key")
    stringAdapter.toJson(writer, value_.key)

    writer.name("optional")
    booleanAdapter.toJson(writer, value_.optional)
    writer.name("options")
    listOfOptionRawAdapter.toJson(writer, value_.options)

    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)

    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)

    writer.name("minValue")
    nullableDoubleAdapter.toJson(writer, value_.minValue)

    writer.name("maxValue")
    nullableDoubleAdapter.toJson(writer, value_.maxValue)

    writer.name("specification")
    nullableStringAdapter.toJson(writer, value_.specification)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(QuestionRaw)"
}
