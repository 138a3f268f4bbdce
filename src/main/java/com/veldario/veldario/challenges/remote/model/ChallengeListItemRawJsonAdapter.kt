/*
 * Converts between a JSON object and ChallengeListItemRaw. The constructor asks the given Moshi
 * for three adapters, and fromJson and toJson route every field through them. fromJson stores each
 * recognized key in a nullable local in whatever order the keys arrive and skips the rest. It
 * checks required fields only after the object closes, so a required key may appear anywhere in
 * it.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeListItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeListItemRaw>() {
    /**
     * The position of each name here is the number the when in fromJson matches on, so reordering
     * or inserting a name without renumbering those branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chatBadgeCount", "duration", "ianaTimeZoneId", "id", "image",
        "imageFeed1", "imageFeed2", "name", "startDateUtc", "userJoinedWithParticipantId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "chatBadgeCount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "ianaTimeZoneId"
    )
    /**
     * Same String lookup as stringAdapter; the difference lies in fromJson, where its null results
     * are kept rather than rejected, so image, imageFeed1, imageFeed2 and
     * userJoinedWithParticipantId accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "image"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeListItemRaw)"

    override fun fromJson(reader: JsonReader): ChallengeListItemRaw {
        var chatBadgeCount: Int? = null
        var duration: Int? = null
        var ianaTimeZoneId: String? = null
        var id: String? = null
        var image: String? = null
        var imageFeed1: String? = null
        var imageFeed2: String? = null
        var name: String? = null
        var startDateUtc: String? = null
        var userJoinedWithParticipantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed; a
            // repeated key is read again and its later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the next loop pass starts at a
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here at once with unexpectedNull,
                    // rather than later as a missing property.
                    chatBadgeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatBadgeCount", "chatBadgeCount", reader)
                }
                1 -> {
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                2 -> {
                    ianaTimeZoneId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ianaTimeZoneId", "ianaTimeZoneId", reader)
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    imageFeed1 = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    imageFeed2 = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                8 -> {
                    startDateUtc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDateUtc", "startDateUtc", reader)
                }
                9 -> {
                    userJoinedWithParticipantId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required values still null after the loop never appeared in the object; missingProperty
        // takes the Kotlin name first and the JSON name second, and the two are the same for every
        // field of this type.
        return ChallengeListItemRaw(
            chatBadgeCount = chatBadgeCount ?: throw Util.missingProperty("chatBadgeCount",
                "chatBadgeCount", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            ianaTimeZoneId = ianaTimeZoneId ?: throw Util.missingProperty("ianaTimeZoneId",
                "ianaTimeZoneId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image,
            imageFeed1 = imageFeed1,
            imageFeed2 = imageFeed2,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            startDateUtc = startDateUtc ?: throw Util.missingProperty("startDateUtc",
                "startDateUtc", reader),
            userJoinedWithParticipantId = userJoinedWithParticipantId
        )
    }

    /**
     * Only a non-null value is accepted; every key is then written in the same fixed order,
     * whatever order it was read in, with nullable fields passed through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeListItemRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatBadgeCount")
        intAdapter.toJson(writer, value.chatBadgeCount)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("ianaTimeZoneId")
        stringAdapter.toJson(writer, value.ianaTimeZoneId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("imageFeed1")
        nullableStringAdapter.toJson(writer, value.imageFeed1)
        writer.name("imageFeed2")
        nullableStringAdapter.toJson(writer, value.imageFeed2)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("startDateUtc")
        stringAdapter.toJson(writer, value.startDateUtc)
        writer.name("userJoinedWithParticipantId")
        nullableStringAdapter.toJson(writer, value.userJoinedWithParticipantId)
        writer.endObject()
    }
}
