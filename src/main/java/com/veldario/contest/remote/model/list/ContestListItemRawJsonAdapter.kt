/*
 * Converts between JSON objects and ContestListItemRaw without reflection. fromJson walks the
 * object's keys and matches each one against a fixed name table. It sends each value through one
 * of four adapters built once in the constructor, then checks the required fields and builds the
 * item. toJson writes every property back under its JSON key in a fixed order. The only state is
 * those final fields.
 */
package com.veldario.contest.remote.model.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContestListItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestListItemRaw>() {

    /**
     * selectName returns a key's position in this table, so "length" yields 2 and "ianaTimeZoneId"
     * yields 8. The when cases in fromJson depend on this exact order, and reordering names
     * without renumbering the cases sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contestName", "id", "length", "startDateUtc", "steps", "timeLimit", "trackDescription", "trackName", "ianaTimeZoneId", "userJoinedWithParticipantId", "mediaBundleName", "chatBadgeCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contestName")

    /**
     * Looked up by the primitive int type and used for the three required numbers: length, steps
     * and timeLimit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "length")

    /**
     * Same lookup as stringAdapter, but typed as nullable, and its fields get no null check in
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackDescription")

    /**
     * Looked up by the boxed Integer type, so chatBadgeCount can come back as null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "chatBadgeCount")

    override fun fromJson(reader: JsonReader): ContestListItemRaw {
        reader.beginObject()
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for nullable fields only, appeared with a null value.
        var contestName: String? = null
        var id: String? = null
        var length: Int? = null
        var startDateUtc: String? = null
        var steps: Int? = null
        var timeLimit: Int? = null
        var trackDescription: String? = null
        var trackName: String? = null
        var ianaTimeZoneId: String? = null
        var userJoinedWithParticipantId: String? = null
        var mediaBundleName: String? = null
        var chatBadgeCount: Int? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (true) {
            if (!reader.hasNext()) {
                break
            } else {
                when(reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        contestName = stringAdapter.fromJson(reader)
                        // An explicit JSON null for a required field throws here, while its key is
                        // being read, rather than in the missing-property checks after the loop.
                        if (contestName == null) {
                            throw Util.unexpectedNull("contestName", "contestName", reader)
                        }
                    }
                    1 -> {
                        id = stringAdapter.fromJson(reader)
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader)
                        }
                    }
                    2 -> {
                        length = intAdapter.fromJson(reader)
                        if (length == null) {
                            throw Util.unexpectedNull("length", "length", reader)
                        }
                    }
                    3 -> {
                        startDateUtc = stringAdapter.fromJson(reader)
                        if (startDateUtc == null) {
                            throw Util.unexpectedNull(
                                "startDateUtc",
                                "startDateUtc",
                                reader
                            )
                        }
                    }
                    4 -> {
                        steps = intAdapter.fromJson(reader)
                        if (steps == null) {
                            throw Util.unexpectedNull("steps", "steps", reader)
                        }
                    }
                    5 -> {
                        timeLimit = intAdapter.fromJson(reader)
                        if (timeLimit == null) {
                            throw Util.unexpectedNull("timeLimit", "timeLimit", reader)
                        }
                    }
                    6 -> {
                        // Nullable fields get no check, so a null value and an absent key both
                        // leave the field null.
                        trackDescription = nullableStringAdapter.fromJson(reader)
                    }
                    7 -> {
                        trackName = stringAdapter.fromJson(reader)
                        if (trackName == null) {
                            throw Util.unexpectedNull("trackName", "trackName", reader)
                        }
                    }
                    8 -> {
                        ianaTimeZoneId = stringAdapter.fromJson(reader)
                        if (ianaTimeZoneId == null) {
                            // Errors name the Kotlin property timeZoneId first and the JSON key
                            // ianaTimeZoneId second, because only this field has two different
                            // names.
                            throw Util.unexpectedNull(
                                "timeZoneId",
                                "ianaTimeZoneId",
                                reader
                            )
                        }
                    }
                    9 -> {
                        userJoinedWithParticipantId = nullableStringAdapter.fromJson(reader)
                    }
                    10 -> {
                        mediaBundleName = nullableStringAdapter.fromJson(reader)
                    }
                    11 -> {
                        chatBadgeCount = nullableIntegerAdapter.fromJson(reader)
                    }
                }
            }
        }
        // Explicit nulls have already thrown, so any required local still null here means its key
        // was absent. The first such field in this order is the one reported.
        reader.endObject()
        if (contestName == null) {
            throw Util.missingProperty("contestName", "contestName", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (length == null) {
            throw Util.missingProperty("length", "length", reader)
        }
        if (startDateUtc == null) {
            throw Util.missingProperty("startDateUtc", "startDateUtc", reader)
        }
        if (steps == null) {
            throw Util.missingProperty("steps", "steps", reader)
        }
        if (timeLimit == null) {
            throw Util.missingProperty("timeLimit", "timeLimit", reader)
        }
        if (trackName == null) {
            throw Util.missingProperty("trackName", "trackName", reader)
        }
        if (ianaTimeZoneId == null) {
            throw Util.missingProperty("timeZoneId", "ianaTimeZoneId", reader)
        }
        // The checks above smart-cast the locals to non-null types, which lets them pass straight
        // to the constructor.
        return ContestListItemRaw(
            contestName = contestName,
            id = id,
            length = length,
            startDateUtc = startDateUtc,
            steps = steps,
            timeLimit = timeLimit,
            trackDescription = trackDescription,
            trackName = trackName,
            timeZoneId = ianaTimeZoneId,
            userJoinedWithParticipantId = userJoinedWithParticipantId,
            mediaBundleName = mediaBundleName,
            chatBadgeCount = chatBadgeCount
        )
    }

    override fun toJson(writer: JsonWriter, value: ContestListItemRaw?) {
        // A null item is rejected. Wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            // All twelve keys are written in options order, and nullable values are passed through
            // as they are. Whether a null value keeps its name in the output depends on the
            // writer's serializeNulls setting.
            writer.beginObject()
            writer.name("contestName")
            stringAdapter.toJson(writer, value.contestName)
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("length")
            intAdapter.toJson(writer, value.length)
            writer.name("startDateUtc")
            stringAdapter.toJson(writer, value.startDateUtc)
            writer.name("steps")
            intAdapter.toJson(writer, value.steps)
            writer.name("timeLimit")
            intAdapter.toJson(writer, value.timeLimit)
            writer.name("trackDescription")
            nullableStringAdapter.toJson(writer, value.trackDescription)
            writer.name("trackName")
            stringAdapter.toJson(writer, value.trackName)
            writer.name("ianaTimeZoneId")
            stringAdapter.toJson(writer, value.timeZoneId)
            writer.name("userJoinedWithParticipantId")
            nullableStringAdapter.toJson(writer, value.userJoinedWithParticipantId)
            writer.name("mediaBundleName")
            nullableStringAdapter.toJson(writer, value.mediaBundleName)
            writer.name("chatBadgeCount")
            nullableIntegerAdapter.toJson(writer, value.chatBadgeCount)
            writer.endObject()
        }

    /**
     * Labels the adapter with the type it converts when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ContestListItemRaw)"
    }

}
