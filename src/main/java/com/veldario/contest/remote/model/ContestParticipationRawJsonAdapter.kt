/*
 * Converts ContestParticipationRaw to and from JSON with Moshi. fromJson streams the object into
 * nullable locals and then builds the data class, so required fields are checked twice: an
 * explicit null fails at its key, and a missing key fails after the object ends. toJson writes all
 * six keys in a fixed order and emits null for the two optional ones. Both directions reuse the
 * string adapters that are fetched once from Moshi at construction.
 */
package com.veldario.contest.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContestParticipationRawJsonAdapter(moshi: Moshi) : JsonAdapter<ContestParticipationRaw>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contestId", "groupId", "id", "lastSyncTSUtc", "nickname",
            "photoUrl")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contestId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastSyncTSUtc")

    override fun fromJson(reader: JsonReader): ContestParticipationRaw {
        var contestId: String? = null
        var groupId: String? = null
        var id: String? = null
        var lastSyncTSUtc: String? = null
        var nickname: String? = null
        var photoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched key in options, or -1 for an unknown key;
            // a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> contestId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contestId", "contestId", reader)
                1 -> groupId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("groupId", "groupId", reader)
                2 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                // The optional fields end up null both for a JSON null and for a missing key.
                3 -> lastSyncTSUtc = nullableStringAdapter.fromJson(reader)
                4 -> nickname = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                5 -> photoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra JSON fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was never present in the object; for example, if both
        // contestId and nickname are missing, the contestId error is thrown first.
        return ContestParticipationRaw(
                contestId = contestId ?: throw Util.missingProperty("contestId", "contestId", reader),
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lastSyncTSUtc = lastSyncTSUtc,
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                photoUrl = photoUrl)
    }

    override fun toJson(writer: JsonWriter, value: ContestParticipationRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contestId")
        stringAdapter.toJson(writer, value.contestId)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lastSyncTSUtc")
        nullableStringAdapter.toJson(writer, value.lastSyncTSUtc)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContestParticipationRaw)"
    }
}
