/*
 * Converts TraceInfo to and from a JSON object with traceLevel, traceId and message, all required.
 * fromJson gathers each into a nullable local, skips unknown names, and throws if a value comes
 * back null or its key is missing; toJson writes the three fields in order.
 */
package com.veldario.core.remote.analytics.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

                                   @Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport")
public class TraceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TraceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("traceLevel", "traceId", "message")

  /**
   * Primitive int adapter shared by traceLevel and traceId, matching their non-null Int
   * properties.
   */
  private val traceLevelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "traceLevel")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): TraceInfo? {
    reader.beginObject()

    // Nullable locals mark fields not yet seen; a key that never appears stays null and triggers
    // missingProperty below.
    var traceLevel: Int? = null
    var traceId: Int? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> traceLevel = traceLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceLevel",
            "traceLevel", reader)
        1 -> traceId = traceLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId", "traceId",
            reader)
        2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    // For example, {"traceLevel":2,"message":"m"} reads without error but fails here because
    // traceId is missing.
    return TraceInfo(
        traceLevel = traceLevel ?: throw Util.missingProperty("traceLevel", "traceLevel", reader),
        traceId = traceId ?: throw Util.missingProperty("traceId", "traceId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  @Suppress("DEPRECATION")
  public override fun toJson(writer: JsonWriter, value: TraceInfo?) {
    // Null input is rejected; nullSafe() must wrap this adapter to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("traceLevel")
    traceLevelAdapter.toJson(writer, value.traceLevel)
    writer.name("traceId")
    traceLevelAdapter.toJson(writer, value.traceId)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TraceInfo)"
}
