/*
 * Converts QuestionnaireAnswerRaw to and from JSON with Moshi. questionId is required and must be
 * non-null. value may be missing or null, and both cases yield null. When writing, value is passed
 * to the writer even when it is null.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class QuestionnaireAnswerRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireAnswerRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  /**
   * Boxed Double type, so a JSON null is accepted and read as null instead of throwing.
   */
  private val doubleOptionalAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireAnswerRaw)"

  override fun fromJson(reader: JsonReader): QuestionnaireAnswerRaw {
    var questionId: String? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)
        // No null check here, unlike questionId: {"questionId":"q1","value":null} gives value =
        // null.
        1 -> value = doubleOptionalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing questionId throws here, while a missing value simply stays null.
    return QuestionnaireAnswerRaw(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionnaireAnswerRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("value")
    doubleOptionalAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
