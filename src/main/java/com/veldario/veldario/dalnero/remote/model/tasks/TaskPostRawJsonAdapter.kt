/*
 * Reads and writes TaskPostRaw as a JSON object through Moshi. fromJson matches each key against
 * the options table, stores the value in a nullable local and skips unknown keys. After the object
 * closes, it checks that both required ints were seen. toJson emits all five properties in
 * declaration order using the same three value adapters.
 */
package com.veldario.veldario.dalnero.remote.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaskPostRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskPostRaw>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("actionTypeId", "badgeTypeId", "referenceId",
        "details", "taskId")

    /**
     * Shared by actionTypeId and taskId; the trailing name only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "actionTypeId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "badgeTypeId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "referenceId")

    /**
     * Returns a fixed label for the adapter.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TaskPostRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): TaskPostRaw {
        var actionTypeId: Int? = null
        var badgeTypeId: Int? = null
        var referenceId: String? = null
        var details: String? = null
        var taskId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for actionTypeId throws immediately instead of waiting for the final
                // check.
                0 -> actionTypeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionTypeId", "actionTypeId", reader)
                1 -> badgeTypeId = nullableIntAdapter.fromJson(reader)
                2 -> referenceId = stringAdapter.fromJson(reader)
                3 -> details = stringAdapter.fromJson(reader)
                4 -> taskId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taskId", "taskId", reader)
            }
        }
        reader.endObject()
        // Missing required keys throw here; with {"taskId":7,"details":"x"} the error names
        // actionTypeId, since taskId 7 is set but actionTypeId stayed null.
        return TaskPostRaw(
            actionTypeId = actionTypeId ?: throw Util.missingProperty("actionTypeId", "actionTypeId", reader),
            badgeTypeId = badgeTypeId,
            referenceId = referenceId,
            details = details,
            taskId = taskId ?: throw Util.missingProperty("taskId", "taskId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskPostRaw?) {
        // Writing a null value throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actionTypeId")
        intAdapter.toJson(writer, value_.actionTypeId)
        writer.name("badgeTypeId")
        nullableIntAdapter.toJson(writer, value_.badgeTypeId)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("taskId")
        intAdapter.toJson(writer, value_.taskId)
        writer.endObject()
    }
}
