/*
 * Reads and writes JoinContestRequest. Keys are matched against a two-entry option table, and one
 * String adapter handles both fields. Values collect in nullable locals, and the object is built
 * only after the closing brace. Unknown keys are skipped.
 */
package com.veldario.contest.remote.model.joincontest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * This class can be used to serialise and deserialise instances of [JoinContestRequest].
 */
internal class JoinContestRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JoinContestRequest>() {
  /**
   * Index 0 is "nickname" and index 1 is "trackerId", which matches the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "trackerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  override fun fromJson(reader: JsonReader): JoinContestRequest {
    var nickname: String? = null
    var trackerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws at once. An absent key is caught later by
        // missingProperty.
        0 -> nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname",
            "nickname", reader)
        1 -> trackerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackerId",
            "trackerId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, so the reader moves past the unknown entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JoinContestRequest(
        nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
        trackerId = trackerId ?: throw missingProperty("trackerId", "trackerId", reader)
    )
  }

  /**
   * Always writes nickname before trackerId, and refuses a null object.
   */
  override fun toJson(writer: JsonWriter, value_: JoinContestRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("trackerId")
    stringAdapter.toJson(writer, value_.trackerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("JoinContestRequest").append(')') }
}
