/*
 * Converts ChallengeChatMessagesRaw to and from a JSON object whose only recognised key is
 * "challengeMessage". The list itself goes through Moshi's adapter for List<ChallengeChatItemRaw>,
 * which handles each element as a ChallengeChatItemRaw. Other keys are skipped, and an absent or
 * null list leaves challengeMessages null rather than empty.
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChallengeChatMessagesRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeChatMessagesRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "challengeMessage"
    )

    /**
     * Its result is never null-checked, so the wrapper accepts a missing list.
     */
    private val challengeMessagesAdapter: JsonAdapter<List<ChallengeChatItemRaw>?> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    ChallengeChatItemRaw::class.java
            ), emptySet(), "challengeMessages"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeChatMessagesRaw)"

    override fun fromJson(reader: JsonReader): ChallengeChatMessagesRaw {
        var challengeMessages: List<ChallengeChatItemRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the list read earlier.
                0 -> challengeMessages = challengeMessagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeChatMessagesRaw(
                challengeMessages = challengeMessages
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeChatMessagesRaw?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Written under the JSON name, not the property name challengeMessages, so fromJson reads
        // it back.
        writer.name("challengeMessage")
        challengeMessagesAdapter.toJson(writer, value.challengeMessages)
        writer.endObject()
    }
}
