/*
 * Reads and writes JoinContestResponse using a two-entry option table and a single String adapter
 * for both ids. Reading gathers values in nullable locals, skips unknown keys, and builds the
 * result after the closing brace. So key order does not matter, and a later duplicate overwrites
 * an earlier one.
 */
package com.veldario.contest.remote.model.joincontest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * This class can be used to serialise and deserialise instances of [JoinContestResponse].
 */
internal class JoinContestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JoinContestResponse>() {
  /**
   * "participantId" selects branch 0 and "trackingId" selects branch 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("participantId", "trackingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "participantId")

  override fun fromJson(reader: JsonReader): JoinContestResponse {
    var participantId: String? = null
    var trackingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either id throws right away rather than reaching the
        // constructor.
        0 -> participantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("participantId",
            "participantId", reader)
        1 -> trackingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackingId",
            "trackingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its local null, so a body carrying only "participantId" fails here on
    // "trackingId".
    return JoinContestResponse(
        participantId = participantId ?: throw missingProperty("participantId", "participantId",
            reader),
        trackingId = trackingId ?: throw missingProperty("trackingId", "trackingId", reader)
    )
  }

  /**
   * Writes participantId then trackingId. Passing a null object throws, so nullable output needs
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JoinContestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participantId")
    stringAdapter.toJson(writer, value_.participantId)
    writer.name("trackingId")
    stringAdapter.toJson(writer, value_.trackingId)
    writer.endObject()
  }

  /**
   * Initial capacity 46 covers the 41 characters built.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("JoinContestResponse").append(')') }
}
