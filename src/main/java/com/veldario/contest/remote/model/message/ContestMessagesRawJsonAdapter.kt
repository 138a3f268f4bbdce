/*
 * Reads and writes the JSON object that wraps the contest message list, handling only the
 * "contestMessage" key. fromJson skips any other key and requires the list to be present and
 * non-null. Each list element is delegated to the adapter Moshi resolves for ContestMessageRaw2
 * through a parameterized List type.
 */
package com.veldario.contest.remote.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestMessagesRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContestMessagesRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contestMessage")

  /**
   * The parameterized List type lets Moshi build a collection adapter whose element adapter is
   * looked up for ContestMessageRaw2.
   */
  private val listAdapter: JsonAdapter<List<ContestMessageRaw2>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java, ContestMessageRaw2::class.java
      ),
      emptySet(),
      "contestMessage"
    )

  override fun toString(): String = "GeneratedJsonAdapter(ContestMessagesRaw)"

  override fun fromJson(reader: JsonReader): ContestMessagesRaw {
    var contestMessages: List<ContestMessageRaw2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contestMessages =
          listAdapter.fromJson(reader)
            ?: throw unexpectedNull(
                "contestMessage", "contestMessage", reader
              )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without the key, such as an empty object, reaches this point with contestMessages
    // still null and throws missingProperty. An empty array is accepted as an empty list.
    return ContestMessagesRaw(
      contestMessage = contestMessages
        ?: throw missingProperty("contestMessage", "contestMessage", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ContestMessagesRaw?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestMessage")
    listAdapter.toJson(writer, value_.contestMessage)
    writer.endObject()
  }
}
