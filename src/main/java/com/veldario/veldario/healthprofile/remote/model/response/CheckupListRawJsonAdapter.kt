/*
 * Maps a JSON checkup entry to CheckupListRaw and back. The entry has the keys checkupId, date and
 * status. All three are required: fromJson throws at once on a JSON null, and throws after the
 * object closes if a key was absent. Unknown keys are skipped. The String and Int adapters are
 * resolved once per adapter instance and then reused.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CheckupListRawJsonAdapter(moshi: Moshi) : JsonAdapter<CheckupListRaw>() {
    override fun toString(): String = "GeneratedJsonAdapter(CheckupListRaw)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "checkupId", "date", "status",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "checkupId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): CheckupListRaw {
        var checkupId: String? = null
        var date: String? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The same String adapter reads both checkupId and date. The date is kept exactly
                // as sent, with no format parsing here.
                0 -> checkupId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkupId", "checkupId", reader)
                1 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"checkupId":"a","status":1}, date is still null, so missingProperty is thrown for
        // date and no entry is returned.
        return CheckupListRaw(
            checkupId = checkupId
                ?: throw Util.missingProperty("checkupId", "checkupId", reader),
            date = date
                ?: throw Util.missingProperty("date", "date", reader),
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckupListRaw?) {
        // Writing needs a non-null entry; since no property can be null, every key gets a value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("checkupId")
        stringAdapter.toJson(writer, value.checkupId)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
