/*
 * Reads and writes ExplanationsResponseItem, mapping the JSON keys id and pages onto id and
 * explanationPages. Moshi builds a List adapter for the pages array from a parameterized type, so
 * each element passes through the adapter for ExplanationPageRaw. Both keys are required, and a
 * missing key or a JSON null throws.
 */
package com.veldario.core.remote.explanations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ExplanationsResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExplanationsResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The element type is passed as a parameterized List type because List<ExplanationPageRaw> loses
   * its type argument at runtime.
   */
  private val explanationPagesAdapter: JsonAdapter<List<ExplanationPageRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExplanationPageRaw::class.java),
      emptySet(), "explanationPages")

  public override fun fromJson(reader: JsonReader): ExplanationsResponseItem? {
    var id: String? = null
    var explanationPages: List<ExplanationPageRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted and gives an empty list; only null is rejected.
        1 -> explanationPages = explanationPagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("explanationPages", "pages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after endObject, so an object missing both keys reports id first.
    return ExplanationsResponseItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        explanationPages = explanationPages ?: throw Util.missingProperty("explanationPages",
            "pages", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExplanationsResponseItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("pages")
    explanationPagesAdapter.toJson(writer, value.explanationPages)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(").append("ExplanationsResponseItem").append(')') }
}
