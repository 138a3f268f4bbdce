/*
 * Reads and writes ContestMessagePostRaw2 as a JSON object with two required string keys, message
 * and id, both handled by one shared string adapter. fromJson matches keys through options and
 * skips unknown ones. It fails at once on an explicit null, or after the object closes if a key is
 * absent. toJson writes message, then id.
 */
package com.veldario.contest.remote.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContestMessagePostRaw2JsonAdapter(moshi: Moshi) : JsonAdapter<ContestMessagePostRaw2>() {
    /**
     * Index 0 is message and index 1 is id, matching the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    override fun fromJson(reader: JsonReader): ContestMessagePostRaw2 {
        reader.beginObject()
        var message: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Explicit nulls have already thrown, so a null here means the key never appeared. If both
        // keys are absent, message is the one reported.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return ContestMessagePostRaw2(
            message,
            id
        )
    }

    override fun toJson(writer: JsonWriter, value: ContestMessagePostRaw2?) {
        // Writing a null post throws. A nullSafe() wrapper would write JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
    
    public override fun toString(): String = "GeneratedJsonAdapter(ContestMessagePostRaw2)"
}
