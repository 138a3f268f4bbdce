/*
 * Parses and writes CapabilityRaw JSON objects. fromJson accepts keys in any order and skips
 * unknown ones. It requires id to be both present and non-null, while name may be missing or null.
 * toJson always writes both keys.
 */
package com.veldario.core.remote.tracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

internal class CapabilityRawJsonAdapter(moshi: Moshi) : JsonAdapter<CapabilityRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Looked up for primitive int rather than the boxed type, which matches the non-null id
     * property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CapabilityRaw {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                // A JSON null for id fails here, so {"id":null,"name":"a"} throws instead of
                // building an object.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so the whole object is consumed before a missing id is
        // reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return CapabilityRaw(
            id = id, name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: CapabilityRaw?) {
        val value_ = Objects.requireNonNull<CapabilityRaw>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CapabilityRaw)"
    }
}
