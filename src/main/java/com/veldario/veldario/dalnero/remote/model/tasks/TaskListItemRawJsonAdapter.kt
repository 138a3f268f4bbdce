package com.veldario.veldario.dalnero.remote.model.tasks

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import nullsafe.Util

class TaskListItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskListItemRaw>() {
    /**
     * Index order must match the when branches in fromJson: 0 is buttonTextCompleted and 8 is
     * weekNumberStart.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonTextCompleted",
        "buttonTextStart", "category", "id", "image", "requiredSteps", "text", "weekNumberEnd",
        "weekNumberStart")

    /**
     * One adapter serves all five String properties, not only the one named here.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "buttonTextCompleted")

    /**
     * The required id uses the primitive type. Optional Int properties use the boxed adapter
     * below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "requiredSteps")

    override fun fromJson(reader: JsonReader): TaskListItemRaw {
        var buttonTextCompleted: String? = null
        var buttonTextStart: String? = null
        var category: String? = null
        // Nullable so that a never-seen id can be told apart after the loop.
        var id: Int? = null
        var image: String? = null
        var requiredSteps: Int? = null
        var text: String? = null
        var weekNumberEnd: Int? = null
        var weekNumberStart: Int? = null

        reader.b()
        // A repeated name is read again, and the later value replaces the earlier one.
        while (reader.i()) {
            when (reader.D(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.K()
                    reader.L()
                }
                0 -> buttonTextCompleted = stringAdapter.fromJson(reader)
                1 -> buttonTextStart = stringAdapter.fromJson(reader)
                2 -> category = stringAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.n("id", "id", reader)
                4 -> image = stringAdapter.fromJson(reader)
                5 -> requiredSteps = nullableIntAdapter.fromJson(reader)
                6 -> text = stringAdapter.fromJson(reader)
                7 -> weekNumberEnd = nullableIntAdapter.fromJson(reader)
                8 -> weekNumberStart = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.g()
        // id is still null here only if its name never appeared, because a null result already
        // threw inside the loop.
        return TaskListItemRaw(
            buttonTextCompleted = buttonTextCompleted,
            buttonTextStart = buttonTextStart,
            category = category,
            id = id ?: throw Util.h("id", "id", reader),
            image = image,
            requiredSteps = requiredSteps,
            text = text,
            weekNumberEnd = weekNumberEnd,
            weekNumberStart = weekNumberStart
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskListItemRaw?) {
        // A null record is rejected before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in declaration order, whatever order the input had.
        writer.b()
        writer.j("buttonTextCompleted")
        stringAdapter.toJson(writer, value_.buttonTextCompleted)
        writer.j("buttonTextStart")
        stringAdapter.toJson(writer, value_.buttonTextStart)
        writer.j("category")
        stringAdapter.toJson(writer, value_.category)
        writer.j("id")
        intAdapter.toJson(writer, value_.id)
        writer.j("image")
        stringAdapter.toJson(writer, value_.image)
        writer.j("requiredSteps")
        nullableIntAdapter.toJson(writer, value_.requiredSteps)
        writer.j("text")
        stringAdapter.toJson(writer, value_.text)
        writer.j("weekNumberEnd")
        nullableIntAdapter.toJson(writer, value_.weekNumberEnd)
        writer.j("weekNumberStart")
        nullableIntAdapter.toJson(writer, value_.weekNumberStart)
        writer.i()
    }

    /**
     * "GeneratedJsonAdapter(TaskListItemRaw)" is 37 characters, within the 40 reserved.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TaskListItemRaw").append(')')
    }
}
