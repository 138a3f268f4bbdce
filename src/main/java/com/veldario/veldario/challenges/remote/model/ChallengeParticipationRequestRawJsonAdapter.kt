/*
 * Converts ChallengeParticipationRequestRaw to and from a JSON object with one required string
 * key, trackerId, using Moshi. fromJson matches each key against a prebuilt options table and
 * keeps only trackerId. The request is built after the object closes, and toJson writes the same
 * single key back.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeParticipationRequestRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChallengeParticipationRequestRaw>() {
  /**
   * selectName returns 0 for "trackerId" and -1 for any other key, which picks the branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackerId")

  override fun fromJson(reader: JsonReader): ChallengeParticipationRequestRaw {
    var trackerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, apart from the key being absent, which is checked
        // after the loop.
        0 -> trackerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId",
            "trackerId", reader)
        -1 -> {
          // Unknown keys are consumed name and value, so {"trackerId":"a","x":1} still yields
          // trackerId "a".
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeParticipationRequestRaw(
        trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChallengeParticipationRequestRaw?) {
    // Null is refused; wrap the adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackerId")
    stringAdapter.toJson(writer, value.trackerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChallengeParticipationRequestRaw")
      append(')') }
}
