/*
 * Converts between JSON objects and ReConfirmationResponseRaw with Moshi, using the keys
 * tempAccessCode, mail and mailSentAtUtc. One nullable string adapter, built once from the given
 * Moshi, serves all three fields. fromJson matches each key against a prebuilt option table, and
 * toJson writes the same three keys in a fixed order. An absent key or a JSON null leaves that
 * field null and does not fail.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReConfirmationResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReConfirmationResponseRaw>() {
    /**
     * The indexes 0, 1 and 2 used in fromJson follow the order of these names, so reordering them
     * without changing the when branches swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tempAccessCode", "mail",
        "mailSentAtUtc")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "tempAccessCode")

    override fun fromJson(reader: JsonReader): ReConfirmationResponseRaw {
        reader.beginObject()
        var tempAccessCode: String? = null
        var mail: String? = null
        var mailSentAtUtc: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are skipped, so extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tempAccessCode = stringAdapter.fromJson(reader)

                }
                1 -> {
                    mail = stringAdapter.fromJson(reader)

                }
                2 -> {
                    mailSentAtUtc = stringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        return ReConfirmationResponseRaw(
            tempAccessCode = tempAccessCode,
            mail = mail,
            mailSentAtUtc = mailSentAtUtc
        )
    }

    override fun toJson(writer: JsonWriter, value: ReConfirmationResponseRaw?) {
        // Unlike fromJson, this rejects a null root value; wrapping the adapter with nullSafe()
        // makes it emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempAccessCode")
        stringAdapter.toJson(writer, value.tempAccessCode)
        writer.name("mail")
        stringAdapter.toJson(writer, value.mail)
        writer.name("mailSentAtUtc")
        stringAdapter.toJson(writer, value.mailSentAtUtc)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReConfirmationResponseRaw").append(')')
    }
}
