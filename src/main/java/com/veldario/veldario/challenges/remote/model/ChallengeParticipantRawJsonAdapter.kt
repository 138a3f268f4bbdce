/*
 * Converts between JSON objects and ChallengeParticipantRaw. The constructor obtains five adapters
 * from the given Moshi, one of them for a list of ChallengeDayRaw, and fromJson and toJson both
 * route fields through them. fromJson collects each recognized key into a nullable local
 * regardless of key order and skips unknown keys. Only after endObject does it check that id, rank
 * and calculatedValue were present and non-null.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ChallengeParticipantRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeParticipantRaw>() {
    /**
     * Eleven names whose positions 0 to 10 are the branch numbers in fromJson; days is 0, so every
     * other field sits one higher than in the list-item adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("days", "id", "lastSyncUtc",
        "nickname", "photoUrl", "rank", "points", "calculatedValue", "currentValue",
        "averageValue", "trackerName"
    )
    /**
     * Types.newParameterizedType builds the type List<ChallengeDayRaw>, so Moshi returns a list
     * adapter that parses each array element with the adapter for ChallengeDayRaw.
     */
    private val daysAdapter: JsonAdapter<List<ChallengeDayRaw>?> =
        moshi.adapter<List<ChallengeDayRaw>?>(Types.newParameterizedType(List::class.java,
            ChallengeDayRaw::class.java), emptySet(), "days")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "lastSyncUtc")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "rank")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "points")

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeParticipantRaw)"

    override fun fromJson(reader: JsonReader): ChallengeParticipantRaw {
        var days: List<ChallengeDayRaw>? = null
        var id: String? = null
        var lastSyncUtc: String? = null
        var nickname: String? = null
        var photoUrl: String? = null
        var rank: Int? = null
        var points: Int? = null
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
                    // Skipping both the key and its full value keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    // days is optional: a missing key or a JSON null gives null, while an empty
                    // array gives an empty list.
                    days = daysAdapter.fromJson(reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                2 -> {
                    lastSyncUtc = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // nickname goes through the nullable adapter here, so a null nickname is
                    // accepted, unlike in ChallengeParticipantListItemRawJsonAdapter.
                    nickname = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                        reader)
                }
                6 -> {
                    // points, currentValue and averageValue use the boxed Integer adapter and keep
                    // a JSON null as null.
                    points = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    valuesSum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valuesSum", "calculatedValue", reader)
                }
                8 -> {
                    currentValue = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    averageValue = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    trackerName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: an object with only id "p", rank 1 and calculatedValue 40 yields valuesSum 40
        // and every nullable field null, days included; dropping rank makes missingProperty throw
        // for rank.
        return ChallengeParticipantRaw(
            days = days,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastSyncUtc = lastSyncUtc,
            nickname = nickname,
            photoUrl = photoUrl,
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            points = points,
            valuesSum = valuesSum ?: throw Util.missingProperty("valuesSum", "calculatedValue",
                reader),
            currentValue = currentValue,
            averageValue = averageValue,
            trackerName = trackerName
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeParticipantRaw?) {
        if (value == null) {
            // Refuses a null value instead of writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        // The days list is written through the same list adapter, which writes each element with
        // the ChallengeDayRaw adapter Moshi supplied.
        daysAdapter.toJson(writer, value.days)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lastSyncUtc")
        nullableStringAdapter.toJson(writer, value.lastSyncUtc)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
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
