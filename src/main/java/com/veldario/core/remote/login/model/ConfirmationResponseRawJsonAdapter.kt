/*
 * Reads and writes ConfirmationResponseRaw as a JSON object with the keys access_token and
 * mac_key. fromJson scans the object once, fills the two strings by key index and rejects null or
 * missing values. toJson writes both keys in the same order as options.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConfirmationResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "mac_key")
    /**
     * One string adapter serves both fields because they share the same non-null type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    override fun fromJson(reader: JsonReader): ConfirmationResponseRaw {
        var accessToken: String? = null
        var macKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once, and the error names both the Kotlin property
                    // and the JSON key.
                    accessToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accessToken",
                                "access_token",
                                reader
                            )
                }
                1 -> {
                    macKey =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("macKey", "mac_key", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped so extra fields in the response do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; a repeated
        // key keeps its last value.
        return ConfirmationResponseRaw(
            accessToken =
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            macKey =
                macKey ?: throw Util.missingProperty("macKey", "mac_key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmationResponseRaw?) {
        // Null input throws instead of writing a JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("mac_key")
        stringAdapter.toJson(writer, value.macKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationResponseRaw)"
}
