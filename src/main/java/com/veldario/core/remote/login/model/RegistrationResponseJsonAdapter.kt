/*
 * Reads and writes RegistrationResponse as a JSON object with a single tempAccessCode key, using
 * Moshi's string adapter. Unknown keys are skipped. If tempAccessCode is null or absent, parsing
 * stops with an exception from Moshi's Util helpers, so every returned object carries a code.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RegistrationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("tempAccessCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "tempAccessCode")

    override fun fromJson(reader: JsonReader): RegistrationResponse {
        reader.beginObject()
        var tempAccessCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here straight away and reports the path of the bad value,
                    // before the missing-key check below is reached.
                    tempAccessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tempAccessCode",
                        "tempAccessCode",
                        reader
                    )

                }
            }
        }
        reader.endObject()
        // This runs after the whole object is consumed, so a key that never appeared leaves the
        // variable null; for example, {"other":1} fails here through missingProperty.
        return RegistrationResponse(
            tempAccessCode = tempAccessCode ?: throw Util.missingProperty(
                "tempAccessCode", "tempAccessCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
        // A null root value is rejected; callers that want JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempAccessCode")
        stringAdapter.toJson(writer, value.tempAccessCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')')
    }
}
