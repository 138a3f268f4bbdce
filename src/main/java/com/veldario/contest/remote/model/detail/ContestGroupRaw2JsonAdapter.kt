/*
 * Converts ContestGroupRaw2 to and from JSON with Moshi. One non-null string adapter is shared by
 * the four required string fields, and nullable adapters handle the participant id and the nested
 * TimeToGoalRaw2. fromJson gathers values into locals and constructs the object after endObject.
 * toJson writes all six keys in the same order as options.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestGroupRaw2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContestGroupRaw2>() {
    val options: JsonReader.Options = JsonReader.Options.of("color", "contestId", "id", "name",
            "userJoinedWithParticipantId", "timeToGoalRaw")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "color")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userJoinedWithParticipantId")

    /**
     * Decoding of the nested time-to-goal object is delegated to the adapter Moshi supplies for
     * TimeToGoalRaw2. Because this adapter is typed nullable, a null or absent key yields null.
     */
    val timeToGoalRawAdapter: JsonAdapter<TimeToGoalRaw2?> = moshi.adapter<TimeToGoalRaw2?>(TimeToGoalRaw2::class.java,
            emptySet(), "timeToGoalRaw")

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContestGroupRaw2").append(')')
    }

    override fun fromJson(reader: JsonReader): ContestGroupRaw2 {
        var color: String? = null
        var contestId: String? = null
        var id: String? = null
        var name: String? = null
        var userJoinedWithParticipantId: String? = null
        var timeToGoalRaw: TimeToGoalRaw2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for any of the four required strings throws here, while an
                    // absent key throws later in the constructor call.
                    color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
                }
                1 -> {
                    contestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contestId", "contestId",
                            reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                4 -> {
                    userJoinedWithParticipantId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    timeToGoalRaw = timeToGoalRawAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with color, id and name but no contestId throws missingProperty
        // for contestId, while a missing timeToGoalRaw simply stays null.
        return ContestGroupRaw2(
                color = color ?: throw missingProperty("color", "color", reader),
                contestId = contestId ?: throw missingProperty("contestId", "contestId", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                userJoinedWithParticipantId = userJoinedWithParticipantId,
                timeToGoalRaw = timeToGoalRaw
        )
    }

    /**
     * A null value is rejected unless the adapter is wrapped with nullSafe(). Otherwise all six
     * keys are written, with the two nullable fields passed through as null.
     */
    override fun toJson(writer: JsonWriter, value: ContestGroupRaw2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("contestId")
        stringAdapter.toJson(writer, value.contestId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("userJoinedWithParticipantId")
        nullableStringAdapter.toJson(writer, value.userJoinedWithParticipantId)
        writer.name("timeToGoalRaw")
        timeToGoalRawAdapter.toJson(writer, value.timeToGoalRaw)
        writer.endObject()
    }
}
