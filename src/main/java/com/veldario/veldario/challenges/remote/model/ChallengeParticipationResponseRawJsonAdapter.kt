/*
 * Reads and writes ChallengeParticipationResponseRaw as a JSON object with a single required
 * string, participantId. The reader walks every key, stores participantId and discards the others.
 * It builds the response only after endObject, so a missing key is reported once the whole object
 * is read. The writer emits exactly that one key.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeParticipationResponseRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChallengeParticipationResponseRaw>() {
  /**
   * Index 0 in this table corresponds to the 0 branch in fromJson; a new key needs a new index and
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("participantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "participantId")

  override fun fromJson(reader: JsonReader): ChallengeParticipationResponseRaw {
    var participantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null participantId throws at once with the field and JSON path named.
        0 -> participantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "participantId", "participantId", reader)
        -1 -> {
          // Both calls are needed to step past an unmatched key and its value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw participantId, missingProperty throws instead of building the object.
    return ChallengeParticipationResponseRaw(
        participantId = participantId ?: throw Util.missingProperty("participantId",
            "participantId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChallengeParticipationResponseRaw?) {
    // Non-null only, because the adapter is not null-safe by itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participantId")
    stringAdapter.toJson(writer, value.participantId)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChallengeParticipationResponseRaw")
      append(')') }
}
