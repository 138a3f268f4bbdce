/*
 * Converts the contest-detail JSON object to and from ContestDetailInformationRaw2 with Moshi. The
 * constructor looks up one delegate adapter per value type, and both directions reuse it for every
 * field of that type. fromJson streams the object into one local nullable variable per key and
 * builds the data class only after endObject. Explicit nulls in required fields are rejected as
 * they are read, and absent required keys are rejected at construction. toJson writes all sixteen
 * keys in the same order as options, so its output can be read back by fromJson.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestDetailInformationRaw2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContestDetailInformationRaw2>() {
    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on it. Counting from zero, "stateId" is 6, so that key lands in the stateId
     * branch. Inserting or reordering a name means renumbering every branch after it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("allowConversionActivity",
            "allowConversionCycling",
            "allowManualTracking",
            "id",
            "name",
            "startDate",
            "stateId",
            "timeLimit",
            "trackId",
            "typeId",
            "invitationMail",
            "userJoinedWithParticipantId",
            "ianaTimeZoneId",
            "allowCrossGroupChat",
            "mediaBundleName",
            "chatBadgeCount")

    /**
     * The primitive-type adapters, this one and intAdapter, back the required fields. The
     * javaObjectType adapters further down back the fields the data class allows to be null.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "allowConversionActivity")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    /**
     * Built for the same String class as stringAdapter but typed nullable; it serves name,
     * invitationMail, userJoinedWithParticipantId and mediaBundleName, which keep null.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "stateId")

    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "allowCrossGroupChat")

    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "chatBadgeCount")

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ContestDetailInformationRaw2").append(')')
    }

    override fun fromJson(reader: JsonReader): ContestDetailInformationRaw2 {
        // Every local starts as null, so after the loop null on a required field means its key
        // never appeared.
        var allowConversionActivity: Boolean? = null
        var allowConversionCycling: Boolean? = null
        var allowManualTracking: Boolean? = null
        var id: String? = null
        var name: String? = null
        var startDate: String? = null
        var stateId: Int? = null
        var timeLimit: Int? = null
        var trackId: String? = null
        var typeId: Int? = null
        var invitationMail: String? = null
        var userJoinedWithParticipantId: String? = null
        var ianaTimeZoneId: String? = null
        var allowCrossGroupChat: Boolean? = null
        var mediaBundleName: String? = null
        var chatBadgeCount: Int? = null
        reader.beginObject()
        // Each branch assigns without checking, so when a key repeats, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here at once through unexpectedNull,
                    // whereas an absent key fails only after the loop. For example,
                    // {"allowConversionActivity": null} throws at this line.
                    allowConversionActivity = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowConversionActivity",
                            "allowConversionActivity", reader)
                }
                1 -> {
                    allowConversionCycling = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowConversionCycling",
                            "allowConversionCycling", reader)
                }
                2 -> {
                    allowManualTracking = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowManualTracking",
                            "allowManualTracking", reader)
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                4 -> {
                    // For nullable fields, an explicit null and an absent key both leave the local
                    // as null, and the constructor receives null either way.
                    name = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate", "startDate", reader)
                }
                6 -> {
                    stateId = intAdapter.fromJson(reader) ?: throw unexpectedNull("stateId", "stateId", reader)
                }
                7 -> {
                    timeLimit = intAdapter.fromJson(reader) ?: throw unexpectedNull("timeLimit", "timeLimit", reader)
                }
                8 -> {
                    trackId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackId", "trackId", reader)
                }
                9 -> {
                    typeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("typeId", "typeId", reader)
                }
                10 -> {
                    invitationMail = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    userJoinedWithParticipantId = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    // The JSON key is ianaTimeZoneId but the constructor parameter is timeZoneId.
                    // The error therefore names timeZoneId as the property and ianaTimeZoneId as
                    // the JSON name.
                    ianaTimeZoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timeZoneId",
                            "ianaTimeZoneId", reader)
                }
                13 -> {
                    allowCrossGroupChat = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    mediaBundleName = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    chatBadgeCount = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value are skipped so the reader moves past the unknown
                    // entry, including any nested object or array, before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the required checks below run. For example, a
        // body with every key except trackId passes the loop and then throws missingProperty on
        // the trackId argument.
        reader.endObject()
        return ContestDetailInformationRaw2(
                allowConversionActivity = allowConversionActivity ?: throw missingProperty("allowConversionActivity",
                        "allowConversionActivity", reader),
                allowConversionCycling = allowConversionCycling ?: throw missingProperty("allowConversionCycling",
                        "allowConversionCycling", reader),
                allowManualTracking = allowManualTracking ?: throw missingProperty("allowManualTracking",
                        "allowManualTracking", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name,
                startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
                stateId = stateId ?: throw missingProperty("stateId", "stateId", reader),
                timeLimit = timeLimit ?: throw missingProperty("timeLimit", "timeLimit", reader),
                trackId = trackId ?: throw missingProperty("trackId", "trackId", reader),
                typeId = typeId ?: throw missingProperty("typeId", "typeId", reader),
                invitationMail = invitationMail,
                userJoinedWithParticipantId = userJoinedWithParticipantId,
                timeZoneId = ianaTimeZoneId ?: throw missingProperty("timeZoneId", "ianaTimeZoneId", reader),
                allowCrossGroupChat = allowCrossGroupChat,
                mediaBundleName = mediaBundleName,
                chatBadgeCount = chatBadgeCount
        )
    }

    /**
     * A null value is rejected outright, so callers that may hold null wrap this adapter with
     * nullSafe(). Nullable fields are passed to their adapters as null, and whether those entries
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ContestDetailInformationRaw2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowConversionActivity")
        booleanAdapter.toJson(writer, value.allowConversionActivity)
        writer.name("allowConversionCycling")
        booleanAdapter.toJson(writer, value.allowConversionCycling)
        writer.name("allowManualTracking")
        booleanAdapter.toJson(writer, value.allowManualTracking)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("stateId")
        intAdapter.toJson(writer, value.stateId)
        writer.name("timeLimit")
        intAdapter.toJson(writer, value.timeLimit)
        writer.name("trackId")
        stringAdapter.toJson(writer, value.trackId)
        writer.name("typeId")
        intAdapter.toJson(writer, value.typeId)
        writer.name("invitationMail")
        nullableStringAdapter.toJson(writer, value.invitationMail)
        writer.name("userJoinedWithParticipantId")
        nullableStringAdapter.toJson(writer, value.userJoinedWithParticipantId)
        // The timeZoneId property is written under the key ianaTimeZoneId, the same key fromJson
        // reads.
        writer.name("ianaTimeZoneId")
        stringAdapter.toJson(writer, value.timeZoneId)
        writer.name("allowCrossGroupChat")
        nullableBooleanAdapter.toJson(writer, value.allowCrossGroupChat)
        writer.name("mediaBundleName")
        nullableStringAdapter.toJson(writer, value.mediaBundleName)
        writer.name("chatBadgeCount")
        nullableIntAdapter.toJson(writer, value.chatBadgeCount)
        writer.endObject()
    }
}
