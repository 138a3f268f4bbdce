/*
 * Converts TaskListItemRaw to and from JSON with Moshi. fromJson walks the object key by key and
 * matches each key against the options table. It reads each value with one of three shared value
 * adapters into a local variable, then builds the data class once the object closes. toJson writes
 * every property in a fixed order through the same adapters, so both directions must agree with
 * the @Json names.
 */
package com.veldario.veldario.dalnero.remote.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaskListItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskListItemRaw>() {
    /**
     * fromJson's when branches rely on this index order: position 0 is buttonTextCompleted, 3 is
     * id and 8 is weekNumberStart, so reordering or inserting a name without renumbering the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonTextCompleted",
        "buttonTextStart", "category", "id", "image", "requiredSteps", "text", "weekNumberEnd",
        "weekNumberStart")

    /**
     * One String adapter serves all five text fields; the trailing name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "buttonTextCompleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "requiredSteps")

    override fun fromJson(reader: JsonReader): TaskListItemRaw {
        var buttonTextCompleted: String? = null
        var buttonTextStart: String? = null
        var category: String? = null
        var id: Int? = null
        var image: String? = null
        var requiredSteps: Int? = null
        var text: String? = null
        var weekNumberEnd: Int? = null
        var weekNumberStart: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Example:
            // {"id":5,"extra":[1,2],"text":null} yields id 5, skips extra, and leaves text and
            // every other field null.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> buttonTextCompleted = stringAdapter.fromJson(reader)
                1 -> buttonTextStart = stringAdapter.fromJson(reader)
                2 -> category = stringAdapter.fromJson(reader)
                // An explicit JSON null for id throws here, naming the field and the reader's
                // path.
                3 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> image = stringAdapter.fromJson(reader)
                5 -> requiredSteps = nullableIntAdapter.fromJson(reader)
                6 -> text = stringAdapter.fromJson(reader)
                7 -> weekNumberEnd = nullableIntAdapter.fromJson(reader)
                8 -> weekNumberStart = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object that never named id fails here with a missing-property error rather than
        // getting a default value.
        return TaskListItemRaw(
            buttonTextCompleted = buttonTextCompleted,
            buttonTextStart = buttonTextStart,
            category = category,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image,
            requiredSteps = requiredSteps,
            text = text,
            weekNumberEnd = weekNumberEnd,
            weekNumberStart = weekNumberStart
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskListItemRaw?) {
        // Null cannot be written directly; callers wanting a JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("buttonTextCompleted")
        stringAdapter.toJson(writer, value_.buttonTextCompleted)
        writer.name("buttonTextStart")
        stringAdapter.toJson(writer, value_.buttonTextStart)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("requiredSteps")
        nullableIntAdapter.toJson(writer, value_.requiredSteps)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("weekNumberEnd")
        nullableIntAdapter.toJson(writer, value_.weekNumberEnd)
        writer.name("weekNumberStart")
        nullableIntAdapter.toJson(writer, value_.weekNumberStart)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TaskListItemRaw").append(')')
    }
}
