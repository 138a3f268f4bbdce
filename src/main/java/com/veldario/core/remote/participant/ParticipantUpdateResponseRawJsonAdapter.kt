/*
 * Reads and writes ParticipantUpdateResponseRaw as a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against a fixed list of names. It keeps the last value seen
 * for each key, and only after the closing brace checks that both fields arrived. toJson writes
 * the same two keys in a fixed order through the one String adapter.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

internal class ParticipantUpdateResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParticipantUpdateResponseRaw>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityType", "tmpAccessCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityType")

    override fun fromJson(reader: JsonReader): ParticipantUpdateResponseRaw {

        reader.beginObject()
        var identityType: String? = null
        var tempAccessCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields
                    // from the server do not fail parsing.
                    reader.skipName(); reader.skipValue()
                }
                0 -> identityType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identityType", "identityType", reader)
                1 -> tempAccessCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tempAccessCode", "tmpAccessCode", reader)
            }
        }
        reader.endObject()
        // identityType is checked first, so an object missing both keys reports identityType; for
        // example {"tmpAccessCode":"x"} fails here.
        if (identityType == null) {
            throw Util.missingProperty("identityType", "identityType", reader)
        }

        if (tempAccessCode == null) {
            throw Util.missingProperty("tempAccessCode", "tmpAccessCode", reader)
        }
        return ParticipantUpdateResponseRaw(identityType, tempAccessCode)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParticipantUpdateResponseRaw?
    ) {
        val value_ = Objects.requireNonNull<ParticipantUpdateResponseRaw>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("identityType")
        stringAdapter.toJson(writer, value_.identityType)
        writer.name("tmpAccessCode")
        stringAdapter.toJson(writer, value_.tempAccessCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ParticipantUpdateResponseRaw)"
    }
}
