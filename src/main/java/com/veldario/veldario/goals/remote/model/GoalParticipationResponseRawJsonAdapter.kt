/*
 * Converts GoalParticipationResponseRaw to and from a one-key JSON object. fromJson walks the
 * object's names against options, decodes participationId with a String adapter and skips every
 * other key. It builds the model only after the object is closed. toJson writes the same key back
 * and refuses a null model.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalParticipationResponseRawJsonAdapter(moshi: Moshi) :
  JsonAdapter<GoalParticipationResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "participationId"
  )

  private val participationIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "participationId")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("GoalParticipationResponseRaw").append(')')
  }

  override fun fromJson(reader: JsonReader): GoalParticipationResponseRaw {
    var participationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while an absent key is caught only after the loop; a
        // repeated key keeps its last value.
        0 -> participationId = participationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "participationId", "participationId", reader
        )
        -1 -> {
          // Index -1 marks an unknown name, and both its name and value must be consumed so that
          // hasNext moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalParticipationResponseRaw(
        participationId = participationId ?: throw Util.missingProperty(
            "participationId", "participationId", reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value: GoalParticipationResponseRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participationId")
    participationIdAdapter.toJson(writer, value.participationId)
    writer.endObject()
  }
}
