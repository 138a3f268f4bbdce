/*
 * Moshi adapter for ParticipantNicknameRaw: it reads the single nickname key, skips any others and
 * writes the value back as a one-key object.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ParticipantNicknameRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantNicknameRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nickname"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nickname"
    )

    /**
     * Example: {"nickname":null} throws unexpectedNull inside the loop, {} throws missingProperty
     * after endObject, and {"nickname":"a","x":2} gives nickname a.
     */
    override fun fromJson(reader: JsonReader): ParticipantNicknameRaw {
        // Kept nullable so that a key never seen can be detected after the loop.
        var nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The String adapter can still return null for a JSON null despite its
                    // non-null type, so the result is checked here.
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname",
                        "nickname",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParticipantNicknameRaw(nickname ?: throw Util.missingProperty(
            "nickname",
            "nickname",
            reader
        ))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ParticipantNicknameRaw?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The property is non-null, so the written object always holds a string nickname.
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParticipantNicknameRaw)"
}
