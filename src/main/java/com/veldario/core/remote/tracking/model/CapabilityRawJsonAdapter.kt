package com.veldario.core.remote.tracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nullsafe.Util
import util.JsonUtils
import java.util.Objects

internal class CapabilityRawJsonAdapter(moshi: Moshi) : JsonAdapter<CapabilityRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Primitive int type, so id must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CapabilityRaw {
        reader.b()
        var id: Int? = null
        var name: String? = null
        while (reader.i()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.K(); reader.L()
                }
                // A JSON null id fails at once, and a missing id fails after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.n("id", "id", reader)
                // name stays null when absent or null, and a repeated key keeps the last value.
                1 -> name = stringAdapter.fromJson(reader)
            }
        }
        reader.g()
        if (id == null) {
            throw Util.h("id", "id", reader)
        }
        return CapabilityRaw(
            id = id, name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: CapabilityRaw?) {
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.b()
        writer.j("id")
        // The next key, "name", is passed here, so no separate name call comes before the name
        // value.
        JsonUtils.writeIntThenName(value_.id, intAdapter, writer, "name")
        stringAdapter.toJson(writer, value_.name)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CapabilityRaw)"
    }
}
