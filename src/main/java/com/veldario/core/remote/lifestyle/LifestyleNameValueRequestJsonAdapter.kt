/*
 * Reads and writes LifestyleNameValueRequest by handing the items array to a list adapter obtained
 * from Moshi. That adapter uses whichever adapter Moshi resolves for LifestyleNameValueRaw to read
 * and write each element. The items key must be present and non-null. An empty array is accepted
 * and gives an empty list.
 */
package com.veldario.core.remote.lifestyle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class LifestyleNameValueRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifestyleNameValueRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType builds List<LifestyleNameValueRaw> at runtime, because
   * List::class.java alone would lose the element type.
   */
  private val listOfLifestyleNameValueRawAdapter:
      JsonAdapter<List<LifestyleNameValueRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LifestyleNameValueRaw::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(LifestyleNameValueRequest)"

  override fun fromJson(reader: JsonReader): LifestyleNameValueRequest {
    var items: List<LifestyleNameValueRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // One bad element fails the whole request, since the element adapter's exception
        // propagates out of this call.
        0 -> items =
            listOfLifestyleNameValueRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LifestyleNameValueRequest(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LifestyleNameValueRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfLifestyleNameValueRawAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
