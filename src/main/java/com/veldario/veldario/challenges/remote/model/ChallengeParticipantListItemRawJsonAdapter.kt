/*
 * Reads and writes ChallengeParticipantListItemRaw as a JSON object. fromJson walks the keys in
 * any order, stores each recognized value in a nullable local and skips unknown keys. It builds
 * the object only after the closing brace and fails if id, nickname, rank or calculatedValue is
 * missing or null. toJson writes all nine keys in a fixed order through the same four adapters
 * created from the Moshi instance passed in.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeParticipantListItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeParticipantListItemRaw>() {
    /**
     * Index order here must match the when branches 0 to 8 in fromJson; calculatedValue sits at 5
     * and fills valuesSum.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "lastSyncUtc", "nickname", "photoUrl", "rank", "calculatedValue",
            "currentValue", "averageValue", "trackerName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "lastSyncUtc")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "rank")
    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so currentValue and
     * averageValue can hold a JSON null, while intAdapter serves rank and calculatedValue, which
     * must be numbers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "currentValue")

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeParticipantListItemRaw)"

    override fun fromJson(reader: JsonReader): ChallengeParticipantListItemRaw {
        var id: String? = null
        var lastSyncUtc: String? = null
        var nickname: String? = null
        var photoUrl: String? = null
        var rank: Int? = null
        var valuesSum: Int? = null
        var currentValue: Int? = null
        var averageValue: Int? = null
        var trackerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops an unknown key together with its whole value so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    lastSyncUtc = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                }
                3 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                        reader)
                }
                5 -> {
                    // The error names both the Kotlin property valuesSum and the JSON key
                    // calculatedValue, so a message about a null calculatedValue points to the
                    // valuesSum field.
                    valuesSum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valuesSum", "calculatedValue", reader)
                }
                6 -> {
                    currentValue = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    averageValue = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    trackerName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","nickname":"n","rank":2} leaves valuesSum null after the loop, so
        // missingProperty throws for calculatedValue; adding "calculatedValue":0 gives valuesSum
        // 0, with the four nullable fields null.
        return ChallengeParticipantListItemRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastSyncUtc = lastSyncUtc,
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            photoUrl = photoUrl,
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            valuesSum = valuesSum ?: throw Util.missingProperty("valuesSum", "calculatedValue",
                reader),
            currentValue = currentValue,
            averageValue = averageValue,
            trackerName = trackerName
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeParticipantListItemRaw?) {
        // A null value is refused here; callers that need to write null use the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lastSyncUtc")
        nullableStringAdapter.toJson(writer, value.lastSyncUtc)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("calculatedValue")
        intAdapter.toJson(writer, value.valuesSum)
        writer.name("currentValue")
        nullableIntAdapter.toJson(writer, value.currentValue)
        writer.name("averageValue")
        nullableIntAdapter.toJson(writer, value.averageValue)
        writer.name("trackerName")
        nullableStringAdapter.toJson(writer, value.trackerName)
        writer.endObject()
    }
}
