/*
 * Converts JSON objects to ChallengeRaw values and back with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and hands the value to one of five delegate
 * adapters, picked by value type. It keeps the results in local variables and builds ChallengeRaw
 * only once the whole object has been consumed. Fourteen properties are required: a JSON null for
 * one fails at once inside the loop, while an absent one fails when the object is built. toJson
 * writes the same 31 names in the options order, so fromJson can read its output back.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * The Moshi instance is used only here, to look up the delegate adapters once. fromJson and toJson
 * keep their working state in locals, so one adapter instance can serve repeated calls.
 */
class ChallengeRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeRaw>() {

    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson are numbered by those positions. Inserting, removing or reordering a name therefore
     * shifts later keys onto the wrong properties. Position 16, the JSON key "participants", fills
     * challengeParticipants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
            "bronze",
            "bronzeLabel",
            "silverLabel",
            "goldLabel",
            "chatBadgeCount",
            "duration",
            "gold",
            "ianaTimeZoneId",
            "image",
            "imageFeed1",
            "imageFeed2",
            "label",
            "name",
            "parameter",
            "parameterId",
            "participants",
            "recommendation",
            "referenceType",
            "referenceTypeId",
            "silver",
            "startDateUtc",
            "textInvitation",
            "textRegistration",
            "explanation",
            "textStatus",
            "type",
            "typeId",
            "unit",
            "unitShort",
            "userJoinedWithParticipantId"
    )

    /**
     * Shared by all nine required String properties: id, ianaTimeZoneId, name, parameter,
     * referenceType, startDateUtc, type, unit and unitShort.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "id"
    )

    /**
     * Boxed Int adapter shared by the optional counts bronze, silver and gold; a null it returns
     * is stored as is.
     */
    private val bronzeAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "bronze"
    )

    /**
     * Nullable String adapter shared by all thirteen optional text fields, from bronzeLabel to
     * userJoinedWithParticipantId; the choice follows the value type, not the field name.
     */
    private val bronzeLabelAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "bronzeLabel"
    )

    /**
     * Primitive int adapter shared by the five required numbers chatBadgeCount, duration,
     * parameterId, referenceTypeId and typeId; any null it yields is turned into an error at the
     * call site.
     */
    private val chatBadgeCountAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "chatBadgeCount"
    )

    /**
     * Reads and writes the participant list as List<ChallengeParticipantListItemRaw>. Its result
     * is never null-checked, so the list may be null or absent.
     */
    private val challengeParticipantsAdapter: JsonAdapter<List<ChallengeParticipantListItemRaw>?> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    ChallengeParticipantListItemRaw::class.java
            ), emptySet(), "challengeParticipants"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeRaw)"

    /**
     * Every local starts null. After the loop, a null required value can only mean its key never
     * appeared, because a JSON null for a required key has already thrown inside the loop.
     * Optional values stay null whether absent or explicitly null.
     */
    override fun fromJson(reader: JsonReader): ChallengeRaw {
        var id: String? = null
        var bronze: Int? = null
        var bronzeLabel: String? = null
        var silverLabel: String? = null
        var goldLabel: String? = null
        var chatBadgeCount: Int? = null
        var duration: Int? = null
        var gold: Int? = null
        var ianaTimeZoneId: String? = null
        var image: String? = null
        var imageFeed1: String? = null
        var imageFeed2: String? = null
        var label: String? = null
        var name: String? = null
        var parameter: String? = null
        var parameterId: Int? = null
        var challengeParticipants: List<ChallengeParticipantListItemRaw>? = null
        var recommendation: String? = null
        var referenceType: String? = null
        var referenceTypeId: Int? = null
        var silver: Int? = null
        var startDateUtc: String? = null
        var textInvitation: String? = null
        var textRegistration: String? = null
        var explanation: String? = null
        var textStatus: String? = null
        var type: String? = null
        var typeId: Int? = null
        var unit: String? = null
        var unitShort: String? = null
        var userJoinedWithParticipantId: String? = null

        // Fails at once if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value:
            // "name":"a" followed by "name":"b" leaves name as "b".
            when (reader.selectName(options)) {
                // Required: {"id":null} fails here with an exception naming id and the reader
                // path, before the rest of the object is read.
                0 -> id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "id", "id", reader
                        )
                // Optional: a JSON null or an absent key both leave bronze null.
                1 -> bronze = bronzeAdapter.fromJson(reader)
                2 -> bronzeLabel = bronzeLabelAdapter.fromJson(reader)
                // silverLabel and goldLabel reuse bronzeLabel's adapter because they share its
                // nullable String type.
                3 -> silverLabel = bronzeLabelAdapter.fromJson(reader)
                4 -> goldLabel = bronzeLabelAdapter.fromJson(reader)
                5 -> chatBadgeCount = chatBadgeCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "chatBadgeCount",
                                "chatBadgeCount", reader
                        )
                // duration is required like chatBadgeCount and goes through the same int adapter.
                6 -> duration = chatBadgeCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "duration", "duration", reader
                        )
                // gold and silver share bronze's boxed adapter and may be null.
                7 -> gold = bronzeAdapter.fromJson(reader)
                // ianaTimeZoneId is read as a plain required String; nothing here checks that it
                // names a valid zone.
                8 -> ianaTimeZoneId = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "ianaTimeZoneId", "ianaTimeZoneId",
                                reader
                        )
                9 -> image = bronzeLabelAdapter.fromJson(reader)
                10 -> imageFeed1 = bronzeLabelAdapter.fromJson(reader)
                11 -> imageFeed2 = bronzeLabelAdapter.fromJson(reader)
                12 -> label = bronzeLabelAdapter.fromJson(reader)
                13 -> name = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "name", "name", reader
                        )
                14 -> parameter = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "parameter", "parameter", reader
                        )
                15 -> parameterId = chatBadgeCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "parameterId", "parameterId", reader
                        )
                // Matched by the JSON key "participants"; a JSON null or a missing key leaves the
                // list null, not empty.
                16 -> challengeParticipants = challengeParticipantsAdapter.fromJson(
                        reader
                )
                17 -> recommendation = bronzeLabelAdapter.fromJson(reader)
                18 -> referenceType = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "referenceType", "referenceType", reader
                        )
                19 -> referenceTypeId = chatBadgeCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "referenceTypeId", "referenceTypeId", reader
                        )
                20 -> silver = bronzeAdapter.fromJson(reader)
                // startDateUtc is stored as the raw string, with no date parsing at this stage.
                21 -> startDateUtc = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "startDateUtc", "startDateUtc", reader
                        )
                22 -> textInvitation = bronzeLabelAdapter.fromJson(reader)
                23 -> textRegistration = bronzeLabelAdapter.fromJson(reader)
                24 -> explanation = bronzeLabelAdapter.fromJson(reader)
                25 -> textStatus = bronzeLabelAdapter.fromJson(reader)
                26 -> type = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "type", "type", reader
                        )
                27 -> typeId = chatBadgeCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "typeId", "typeId", reader
                        )
                28 -> unit = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "unit", "unit", reader
                        )
                29 -> unitShort = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "unitShort", "unitShort", reader
                        )
                30 -> userJoinedWithParticipantId = bronzeLabelAdapter.fromJson(
                        reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, nested objects and arrays
                    // included, so the next hasNext call starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-property checks below, so a missing property is
        // reported only after the whole object has been consumed.
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several required keys are
        // absent the error names the first one here. For example, with both "id" and "unit"
        // missing, the exception reports id.
        return ChallengeRaw(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                bronze = bronze,
                bronzeLabel = bronzeLabel,
                silverLabel = silverLabel,
                goldLabel = goldLabel,
                chatBadgeCount = chatBadgeCount
                        ?: throw Util.missingProperty(
                                "chatBadgeCount", "chatBadgeCount", reader
                        ),
                duration = duration
                        ?: throw Util.missingProperty("duration", "duration", reader),
                gold = gold,
                ianaTimeZoneId = ianaTimeZoneId
                        ?: throw Util.missingProperty(
                                "ianaTimeZoneId", "ianaTimeZoneId", reader
                        ),
                image = image,
                imageFeed1 = imageFeed1,
                imageFeed2 = imageFeed2,
                label = label,
                name = name
                        ?: throw Util.missingProperty("name", "name", reader),
                parameter = parameter
                        ?: throw Util.missingProperty("parameter", "parameter", reader),
                parameterId = parameterId
                        ?: throw Util.missingProperty(
                                "parameterId", "parameterId", reader
                        ),
                challengeParticipants = challengeParticipants,
                recommendation = recommendation,
                referenceType = referenceType
                        ?: throw Util.missingProperty(
                                "referenceType", "referenceType", reader
                        ),
                referenceTypeId = referenceTypeId
                        ?: throw Util.missingProperty(
                                "referenceTypeId", "referenceTypeId", reader
                        ),
                silver = silver,
                startDateUtc = startDateUtc
                        ?: throw Util.missingProperty(
                                "startDateUtc", "startDateUtc", reader
                        ),
                textInvitation = textInvitation,
                textRegistration = textRegistration,
                explanation = explanation,
                textStatus = textStatus,
                type = type
                        ?: throw Util.missingProperty("type", "type", reader),
                typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
                unit = unit
                        ?: throw Util.missingProperty("unit", "unit", reader),
                unitShort = unitShort
                        ?: throw Util.missingProperty(
                                "unitShort", "unitShort", reader
                        ),
                userJoinedWithParticipantId = userJoinedWithParticipantId
        )
    }

    /**
     * Writes all 31 names in options order, optional ones included even when they hold null;
     * whether those null entries appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeRaw?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("bronze")
        bronzeAdapter.toJson(writer, value.bronze)
        writer.name("bronzeLabel")
        bronzeLabelAdapter.toJson(writer, value.bronzeLabel)
        writer.name("silverLabel")
        bronzeLabelAdapter.toJson(writer, value.silverLabel)
        writer.name("goldLabel")
        bronzeLabelAdapter.toJson(writer, value.goldLabel)
        writer.name("chatBadgeCount")
        chatBadgeCountAdapter.toJson(writer, value.chatBadgeCount)
        writer.name("duration")
        chatBadgeCountAdapter.toJson(writer, value.duration)
        writer.name("gold")
        bronzeAdapter.toJson(writer, value.gold)
        writer.name("ianaTimeZoneId")
        idAdapter.toJson(writer, value.ianaTimeZoneId)
        writer.name("image")
        bronzeLabelAdapter.toJson(writer, value.image)
        writer.name("imageFeed1")
        bronzeLabelAdapter.toJson(writer, value.imageFeed1)
        writer.name("imageFeed2")
        bronzeLabelAdapter.toJson(writer, value.imageFeed2)
        writer.name("label")
        bronzeLabelAdapter.toJson(writer, value.label)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("parameter")
        idAdapter.toJson(writer, value.parameter)
        writer.name("parameterId")
        chatBadgeCountAdapter.toJson(writer, value.parameterId)
        // The list goes out under "participants", the key fromJson reads at position 16, not under
        // the property name.
        writer.name("participants")
        challengeParticipantsAdapter.toJson(writer, value.challengeParticipants)
        writer.name("recommendation")
        bronzeLabelAdapter.toJson(writer, value.recommendation)
        writer.name("referenceType")
        idAdapter.toJson(writer, value.referenceType)
        writer.name("referenceTypeId")
        chatBadgeCountAdapter.toJson(writer, value.referenceTypeId)
        writer.name("silver")
        bronzeAdapter.toJson(writer, value.silver)
        writer.name("startDateUtc")
        idAdapter.toJson(writer, value.startDateUtc)
        writer.name("textInvitation")
        bronzeLabelAdapter.toJson(writer, value.textInvitation)
        writer.name("textRegistration")
        bronzeLabelAdapter.toJson(writer, value.textRegistration)
        writer.name("explanation")
        bronzeLabelAdapter.toJson(writer, value.explanation)
        writer.name("textStatus")
        bronzeLabelAdapter.toJson(writer, value.textStatus)
        writer.name("type")
        idAdapter.toJson(writer, value.type)
        writer.name("typeId")
        chatBadgeCountAdapter.toJson(writer, value.typeId)
        writer.name("unit")
        idAdapter.toJson(writer, value.unit)
        writer.name("unitShort")
        idAdapter.toJson(writer, value.unitShort)
        writer.name("userJoinedWithParticipantId")
        bronzeLabelAdapter.toJson(writer, value.userJoinedWithParticipantId)
        writer.endObject()
    }
}
