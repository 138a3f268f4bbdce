/*
 * Converts FaqContainerRaw to and from JSON key by key. fromJson reads the object once, matches
 * each name against options and hands the "groups" array to faqGroupRawListAdapter, which gets its
 * FaqGroupRaw handling from the same Moshi instance. The three optional strings share one adapter.
 * The required list is checked only after the object closes.
 */
package com.veldario.core.remote.faq.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FaqContainerRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FaqContainerRaw>() {
  /**
   * Each index is a branch number in fromJson's when block, so reordering these names without
   * changing the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groups", "name", "textBottom",
      "textTop")

  private val faqGroupRawListAdapter: JsonAdapter<List<FaqGroupRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FaqGroupRaw::class.java),
      emptySet(), "faqGroupRaw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(FaqContainerRaw)"

  override fun fromJson(reader: JsonReader): FaqContainerRaw {
    var faqGroupRaw: List<FaqGroupRaw>? = null
    var name: String? = null
    var textBottom: String? = null
    var textTop: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "groups" fails at once, and a repeated key overwrites the earlier list.
        0 -> faqGroupRaw = faqGroupRawListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqGroupRaw", "groups", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> textBottom = stringAdapter.fromJson(reader)
        3 -> textTop = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the key and its whole value, so {"groups":[],"extra":{"a":1}} yields empty
          // groups and three null strings.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // groups is still null here only if the key never appeared, as in {"name":"x"}, which throws
    // instead of returning.
    return FaqContainerRaw(
        faqGroupRaw = faqGroupRaw ?: throw Util.missingProperty("faqGroupRaw", "groups", reader),
        name = name,
        textBottom = textBottom,
        textTop = textTop
    )
  }

  /**
   * A null container is rejected rather than written as JSON null, and all four keys go out in
   * this fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: FaqContainerRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    faqGroupRawListAdapter.toJson(writer, value_.faqGroupRaw)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("textBottom")
    stringAdapter.toJson(writer, value_.textBottom)
    writer.name("textTop")
    stringAdapter.toJson(writer, value_.textTop)
    writer.endObject()
  }
}
