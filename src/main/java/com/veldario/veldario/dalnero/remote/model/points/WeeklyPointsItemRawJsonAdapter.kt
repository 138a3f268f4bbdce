/*
 * Reads and writes WeeklyPointsItemRaw for Moshi, mapping the JSON names badgeTimestampUtc and
 * weekStart onto the properties badgeTimestamp and startOfWeek. fromJson collects each key into a
 * nullable local and then builds the object. It throws only for the four required keys; optional
 * keys simply stay null. Nested completedTasks arrays go to a list adapter whose elements Moshi
 * resolves for CompletedTaskRaw. toJson writes all ten keys in table order.
 */
package com.veldario.veldario.dalnero.remote.model.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class WeeklyPointsItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyPointsItemRaw>() {

    /**
     * Positions 0 to 9 must match the when branches in fromJson; reordering one without the other
     * would route values into the wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "points", "badgeChallengeId", "badgeTimestampUtc",
            "badgeTypeId", "completedTasks", "id",
            "joinDateUtc", "weekStart", "weekNumber", "hearts"
        )

    /**
     * The boxed Integer type is requested so that JSON null reads as null instead of failing; the
     * adapter is shared by points, badgeTypeId and hearts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "badgeChallengeId")

    private val completedTasksAdapter: JsonAdapter<List<CompletedTaskRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompletedTaskRaw::class.java),
            emptySet(),
            "completedTasks"
        )

    /**
     * This is the same lookup as nullableStringAdapter; non-null handling for id, joinDateUtc and
     * weekStart comes only from the throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "weekNumber")

    override fun fromJson(reader: JsonReader): WeeklyPointsItemRaw {
        var points: Int? = null
        var badgeChallengeId: String? = null
        var badgeTimestampUtc: String? = null
        var badgeTypeId: Int? = null
        var completedTasks: List<CompletedTaskRaw>? = null
        var id: String? = null
        var joinDateUtc: String? = null
        var startOfWeek: String? = null
        var weekNumber: Int? = null
        var hearts: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional keys end up null both when absent and when explicitly null, so the
                // result cannot tell the two cases apart.
                0 -> points = nullableIntAdapter.fromJson(reader)
                1 -> badgeChallengeId = nullableStringAdapter.fromJson(reader)
                2 -> badgeTimestampUtc = nullableStringAdapter.fromJson(reader)
                3 -> badgeTypeId = nullableIntAdapter.fromJson(reader)
                4 -> completedTasks = completedTasksAdapter.fromJson(reader)
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                6 -> {
                    joinDateUtc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "joinDateUtc", "joinDateUtc", reader
                    )
                }
                7 -> {
                    // The error names both the property startOfWeek and the JSON key weekStart, so
                    // a message shows both spellings.
                    startOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startOfWeek", "weekStart", reader
                    )
                }
                8 -> {
                    weekNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "weekNumber", "weekNumber", reader
                    )
                }
                9 -> hearts = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the table, such as {"rank": 2}, are skipped, name and value
                    // alike.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"w1","joinDateUtc":"j","weekStart":"s","weekNumber":3,"points":null}
        // gives null points, badge fields, completedTasks and hearts; dropping weekNumber instead
        // throws missingProperty.
        return WeeklyPointsItemRaw(
            points = points,
            badgeChallengeId = badgeChallengeId,
            badgeTimestamp = badgeTimestampUtc,
            badgeTypeId = badgeTypeId,
            completedTasks = completedTasks,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            joinDateUtc = joinDateUtc ?: throw Util.missingProperty(
                "joinDateUtc", "joinDateUtc", reader
            ),
            startOfWeek = startOfWeek ?: throw Util.missingProperty(
                "startOfWeek", "weekStart", reader
            ),
            weekNumber = weekNumber ?: throw Util.missingProperty(
                "weekNumber", "weekNumber", reader
            ),
            hearts = hearts
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyPointsItemRaw?) {
        // Null input throws NullPointerException; wrap the adapter with nullSafe() to write JSON
        // null.
        val it = Objects.requireNonNull<WeeklyPointsItemRaw>(
            value_, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        // Nullable properties are still written with their names; whether a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("points")
        nullableIntAdapter.toJson(writer, it.points)
        writer.name("badgeChallengeId")
        nullableStringAdapter.toJson(writer, it.badgeChallengeId)
        writer.name("badgeTimestampUtc")
        nullableStringAdapter.toJson(writer, it.badgeTimestamp)
        writer.name("badgeTypeId")
        nullableIntAdapter.toJson(writer, it.badgeTypeId)
        writer.name("completedTasks")
        completedTasksAdapter.toJson(writer, it.completedTasks)
        writer.name("id")
        stringAdapter.toJson(writer, it.id)
        writer.name("joinDateUtc")
        stringAdapter.toJson(writer, it.joinDateUtc)
        writer.name("weekStart")
        stringAdapter.toJson(writer, it.startOfWeek)
        writer.name("weekNumber")
        intAdapter.toJson(writer, it.weekNumber)
        writer.name("hearts")
        nullableIntAdapter.toJson(writer, it.hearts)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WeeklyPointsItemRaw)"
}
