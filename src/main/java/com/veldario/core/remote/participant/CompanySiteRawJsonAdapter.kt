/*
 * Reads and writes CompanySiteRaw JSON, matching the capitalized keys Key and Value by their index
 * in options. fromJson collects both into nullable locals, skips any other key, and fails if Key
 * is null or absent. toJson always writes both keys in the same order.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CompanySiteRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySiteRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Key",
        "Value"
    )

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CompanySiteRaw {
        var key: String? = null
        var value: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "Key" sent as null fails here at once. A "Key" that never appears fails when
                // the object is built below.
                0 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "Key", reader)
                1 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return CompanySiteRaw(
            key = key ?: throw Util.missingProperty("key", "Key", reader),
            value = value
        )
    }

    /**
     * A null site throws rather than writing null. Callers that need null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, site: CompanySiteRaw?) {
        if (site == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Key")
        keyAdapter.toJson(writer, site.key)
        writer.name("Value")
        valueAdapter.toJson(writer, site.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanySiteRaw)"
}
