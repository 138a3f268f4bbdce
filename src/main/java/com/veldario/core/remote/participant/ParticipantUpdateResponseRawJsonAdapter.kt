package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nullsafe.Util
import java.util.Objects

internal class ParticipantUpdateResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParticipantUpdateResponseRaw>() {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering it means renumbering
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityType", "tmpAccessCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityType")

    /**
     * A JSON null for either field fails inside the loop, and a missing key fails after it. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ParticipantUpdateResponseRaw {

        reader.b()
        var identityType: String? = null
        var tempAccessCode: String? = null
        while (reader.i()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.K(); reader.L()
                }
                0 -> identityType = stringAdapter.fromJson(reader)
                    ?: throw Util.n("identityType", "identityType", reader)
                // Arguments are the property name, then the JSON key, which differ for this field.
                1 -> tempAccessCode = stringAdapter.fromJson(reader)
                    ?: throw Util.n("tempAccessCode", "tmpAccessCode", reader)
            }
        }
        reader.g()
        if (identityType == null) {
            throw Util.h("identityType", "identityType", reader)
        }

        if (tempAccessCode == null) {
            throw Util.h("tempAccessCode", "tmpAccessCode", reader)
        }
        return ParticipantUpdateResponseRaw(identityType, tempAccessCode)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParticipantUpdateResponseRaw?
    ) {
        // Throws NullPointerException with this message when value is null.
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.b()
        writer.j("identityType")
        stringAdapter.toJson(writer, value_.identityType)
        writer.j("tmpAccessCode")
        stringAdapter.toJson(writer, value_.tempAccessCode)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ParticipantUpdateResponseRaw)"
    }
}
