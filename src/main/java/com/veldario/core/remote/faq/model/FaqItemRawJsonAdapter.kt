/*
 * Converts FaqItemRaw to and from JSON as the innermost step under FaqGroupRawJsonAdapter's item
 * list. fromJson reads the integer position and two strings by key, skips any other keys, and
 * builds the item only after the closing brace. position is the only required field.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FaqItemRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FaqItemRaw>() {
  /**
   * The position of each name here is the index that selectName returns for it, and the when block
   * below depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "textAnswer",
      "textQuestion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textAnswer")

  override fun toString(): String = "GeneratedJsonAdapter(FaqItemRaw)"

  override fun fromJson(reader: JsonReader): FaqItemRaw {
    var position: Int? = null
    var textAnswer: String? = null
    var textQuestion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "position" key keeps the last value read, while a JSON null for it throws at
        // once.
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        1 -> textAnswer = stringAdapter.fromJson(reader)
        2 -> textQuestion = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so a nested object under an unknown key does
          // not desynchronize the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"textQuestion":"Q"} ends here with position null and throws, while the same object with
    // "position":1 gives a null answer.
    return FaqItemRaw(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        textAnswer = textAnswer,
        textQuestion = textQuestion
    )
  }

  /**
   * Writes all three keys in this fixed order and rejects a null item.
   */
  override fun toJson(writer: JsonWriter, value_: FaqItemRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("textAnswer")
    stringAdapter.toJson(writer, value_.textAnswer)
    writer.name("textQuestion")
    stringAdapter.toJson(writer, value_.textQuestion)
    writer.endObject()
  }
}
