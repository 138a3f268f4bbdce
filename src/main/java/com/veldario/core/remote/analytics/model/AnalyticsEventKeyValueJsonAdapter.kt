/*
 * Converts AnalyticsEventKeyValue to and from a two-key JSON object. fromJson collects key and
 * value into nullable locals, skips any other names, and fails if either is absent or explicitly
 * null; toJson writes both through the same String adapter.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

                                   @Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport")
public class AnalyticsEventKeyValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalyticsEventKeyValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  /**
   * One non-null String adapter serves both fields, since key and value share a type.
   */
  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): AnalyticsEventKeyValue? {
    reader.beginObject()

    var key: String? = null
    var value_: String? = null
    // Repeated keys overwrite; for example {"key":"k","value":"v","x":0} skips x and yields key k
    // and value v.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value_ = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return AnalyticsEventKeyValue(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value: AnalyticsEventKeyValue?) {
    // A null pair is rejected; wrap this adapter with nullSafe() to allow writing null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("value")
    keyAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AnalyticsEventKeyValue)"
}
