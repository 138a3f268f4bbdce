/*
 * Converts IdentityConfirmationRequest to and from a JSON object with two string fields, matching
 * keys through a prebuilt options table and one shared String adapter. Reading fails if either key
 * is absent or null, and unknown keys are skipped.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes IdentityConfirmationRequest in the form Moshi's code generation gives it (the
 * first commit lacks this generated class). Both keys are required non-null strings.
 */
internal class IdentityConfirmationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityConfirmationRequest>() {
    /**
     * selectName returns the index in this table: 0 for tempAccessCode, 1 for transmittedCode and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tempAccessCode", "transmittedCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tempAccessCode")

    override fun fromJson(reader: JsonReader): IdentityConfirmationRequest {
        var tempAccessCode: String? = null
        var transmittedCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull right away, before the rest of the object is
                // read.
                0 -> tempAccessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempAccessCode", "tempAccessCode", reader)
                1 -> transmittedCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transmittedCode", "transmittedCode", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName and then
                    // skipValue pass over the whole entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown here
        // rather than inside the loop.
        return IdentityConfirmationRequest(
            tempAccessCode = tempAccessCode ?: throw Util.missingProperty("tempAccessCode", "tempAccessCode", reader),
            transmittedCode = transmittedCode ?: throw Util.missingProperty("transmittedCode", "transmittedCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityConfirmationRequest?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tempAccessCode")
        stringAdapter.toJson(writer, value.tempAccessCode)
        writer.name("transmittedCode")
        stringAdapter.toJson(writer, value.transmittedCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentityConfirmationRequest)"
}
