/*
 * Reads and writes DeleteParticipantRaw as a JSON object whose only kept key is deleted. fromJson
 * skips every other key and requires deleted to be present and non-null. toJson writes the value
 * back as a boolean.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class DeleteParticipantRawJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteParticipantRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deleted")
    /**
     * Built for the primitive boolean type, matching the non-null property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deleted")
    override fun fromJson(reader: JsonReader): DeleteParticipantRaw {
        // Boxed Boolean so that null can mean the key has not been seen yet.
        var deleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deleted =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} reaches here with deleted still null and throws
        // missingProperty.
        return DeleteParticipantRaw(
            deleted =
                deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteParticipantRaw?) {
        // Null input throws instead of writing JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteParticipantRaw)"
}
