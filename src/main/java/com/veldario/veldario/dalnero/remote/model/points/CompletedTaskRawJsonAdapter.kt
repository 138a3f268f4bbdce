/*
 * Maps a JSON object with an id key to CompletedTaskRaw and back, renaming the key to taskId on
 * the Kotlin side. fromJson reads all keys, keeps only id and skips the rest; toJson writes just
 * that one key.
 */
package com.veldario.veldario.dalnero.remote.model.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class CompletedTaskRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletedTaskRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "taskId")

    override fun fromJson(reader: JsonReader): CompletedTaskRaw {
        var taskId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Error messages name both sides of the rename, taskId then id. For example,
                    // {"id": 5, "name": "x"} yields taskId 5, while {} fails with missingProperty
                    // below.
                    taskId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "taskId", "id", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompletedTaskRaw(
            taskId = taskId ?: throw Util.missingProperty("taskId", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletedTaskRaw?) {
        // Null input throws instead of writing JSON null unless the adapter is wrapped with
        // nullSafe().
        val it = Objects.requireNonNull<CompletedTaskRaw>(
            value_, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, it.taskId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CompletedTaskRaw)"
}
