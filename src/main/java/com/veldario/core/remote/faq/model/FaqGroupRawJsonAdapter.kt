/*
 * Converts FaqGroupRaw to and from JSON. fromJson matches each key against options, sends the
 * "entries" array to faqItemRawListAdapter, and uses separate adapters for the name and the
 * integer position. Two fields are required, and each can fail in two ways: an explicit JSON null
 * throws while reading, and an absent key throws only after the whole object is consumed.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FaqGroupRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FaqGroupRaw>() {
  /**
   * Each index is a branch number in the when block below: 0 is entries, 1 is name and 2 is
   * position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entries", "name", "position")

  private val faqItemRawListAdapter: JsonAdapter<List<FaqItemRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FaqItemRaw::class.java),
      emptySet(), "faqItemsRaw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "position")

  override fun toString(): String = "GeneratedJsonAdapter(FaqGroupRaw)"

  override fun fromJson(reader: JsonReader): FaqGroupRaw {
    var faqItemsRaw: List<FaqItemRaw>? = null
    var name: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list is rejected here. An empty array is accepted and gives a group
        // with no items.
        0 -> faqItemsRaw = faqItemRawListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqItemsRaw", "entries", reader)
        1 -> name = stringAdapter.fromJson(reader)
        // A position of null is refused even though the local variable is nullable, because null
        // here is what marks the key as absent.
        2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their nested values are skipped in full, so the next hasNext starts
          // at a sibling key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"entries":[],"name":"A"} gets this far with position still null and throws a
    // missing-property error naming "position".
    return FaqGroupRaw(
        faqItemsRaw = faqItemsRaw ?: throw Util.missingProperty("faqItemsRaw", "entries", reader),
        name = name,
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  /**
   * Writes entries, name and position in that order, and refuses a null group instead of writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FaqGroupRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    faqItemRawListAdapter.toJson(writer, value_.faqItemsRaw)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
