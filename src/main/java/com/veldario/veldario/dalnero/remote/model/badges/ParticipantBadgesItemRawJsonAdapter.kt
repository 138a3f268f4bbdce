/*
 * Converts between JSON objects and ParticipantBadgesItemRaw for Moshi. fromJson walks the
 * object's keys once and matches each against the precomputed options table. It stores each value
 * in a nullable local and builds the data class only after endObject, so every one of the nine
 * keys must have appeared. toJson writes the nine properties back under the same JSON names in a
 * fixed order. The two child adapters are fetched from the Moshi instance once in the constructor
 * and reused for every call.
 */
package com.veldario.veldario.dalnero.remote.model.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class ParticipantBadgesItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantBadgesItemRaw>() {

    /**
     * The index order here is the contract with the when branches in fromJson: selectName returns
     * 0 for challengeBronze through 8 for participantId, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "challengeBronze", "challengeGold", "challengeNoBadges", "challengeSilver",
            "contestBronze", "contestGold", "contestNoBadges", "contestSilver",
            "participantId"
        )

    /**
     * One Int adapter serves all eight counts, even though it is requested under the first field's
     * name.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "challengeBronze")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "participantId")

    /**
     * Locals start null so that, after the loop, null means the key never appeared; explicit JSON
     * nulls are already caught inside the loop.
     */
    override fun fromJson(reader: JsonReader): ParticipantBadgesItemRaw {
        var challengeBronze: Int? = null
        var challengeGold: Int? = null
        var challengeNoBadges: Int? = null
        var challengeSilver: Int? = null
        var contestBronze: Int? = null
        var contestGold: Int? = null
        var contestNoBadges: Int? = null
        var contestSilver: Int? = null
        var participantId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter raises Util.unexpectedNull with the Kotlin property
                    // name and then the JSON name, which are the same for every field of this
                    // class.
                    challengeBronze = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challengeBronze", "challengeBronze", reader
                    )
                }
                1 -> {
                    challengeGold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challengeGold", "challengeGold", reader
                    )
                }
                2 -> {
                    challengeNoBadges = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challengeNoBadges", "challengeNoBadges", reader
                    )
                }
                3 -> {
                    challengeSilver = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "challengeSilver", "challengeSilver", reader
                    )
                }
                4 -> {
                    contestBronze = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contestBronze", "contestBronze", reader
                    )
                }
                5 -> {
                    contestGold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contestGold", "contestGold", reader
                    )
                }
                6 -> {
                    contestNoBadges = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contestNoBadges", "contestNoBadges", reader
                    )
                }
                7 -> {
                    contestSilver = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contestSilver", "contestSilver", reader
                    )
                }
                8 -> {
                    participantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "participantId", "participantId", reader
                    )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to keep the reader on the next key; for example, {"rank": 3}
                    // is ignored entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface here through Util.missingProperty; for example, an object lacking
        // contestSilver fails even when the other eight keys are valid.
        return ParticipantBadgesItemRaw(
            challengeBronze = challengeBronze ?: throw Util.missingProperty(
                "challengeBronze", "challengeBronze", reader
            ),
            challengeGold = challengeGold ?: throw Util.missingProperty(
                "challengeGold", "challengeGold", reader
            ),
            challengeNoBadges = challengeNoBadges ?: throw Util.missingProperty(
                "challengeNoBadges", "challengeNoBadges", reader
            ),
            challengeSilver = challengeSilver ?: throw Util.missingProperty(
                "challengeSilver", "challengeSilver", reader
            ),
            contestBronze = contestBronze ?: throw Util.missingProperty(
                "contestBronze", "contestBronze", reader
            ),
            contestGold = contestGold ?: throw Util.missingProperty(
                "contestGold", "contestGold", reader
            ),
            contestNoBadges = contestNoBadges ?: throw Util.missingProperty(
                "contestNoBadges", "contestNoBadges", reader
            ),
            contestSilver = contestSilver ?: throw Util.missingProperty(
                "contestSilver", "contestSilver", reader
            ),
            participantId = participantId ?: throw Util.missingProperty(
                "participantId", "participantId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParticipantBadgesItemRaw?) {
        // A null value is rejected with NullPointerException rather than written; callers that
        // want JSON null must wrap the adapter with nullSafe().
        val it = Objects.requireNonNull<ParticipantBadgesItemRaw>(
            value_, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Keys are emitted in the same order as the options table, so a round trip through
        // fromJson and toJson keeps every property value, though unknown input keys are dropped.
        writer.beginObject()
        writer.name("challengeBronze")
        intAdapter.toJson(writer, it.challengeBronze)
        writer.name("challengeGold")
        intAdapter.toJson(writer, it.challengeGold)
        writer.name("challengeNoBadges")
        intAdapter.toJson(writer, it.challengeNoBadges)
        writer.name("challengeSilver")
        intAdapter.toJson(writer, it.challengeSilver)
        writer.name("contestBronze")
        intAdapter.toJson(writer, it.contestBronze)
        writer.name("contestGold")
        intAdapter.toJson(writer, it.contestGold)
        writer.name("contestNoBadges")
        intAdapter.toJson(writer, it.contestNoBadges)
        writer.name("contestSilver")
        intAdapter.toJson(writer, it.contestSilver)
        writer.name("participantId")
        stringAdapter.toJson(writer, it.participantId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ParticipantBadgesItemRaw)"
}
