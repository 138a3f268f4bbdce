/*
 * Reads and writes ChallengeChatItemRaw with Moshi's streaming API, sending each matched key's
 * value through one of three delegate adapters chosen by value type. fromJson collects values in
 * locals and builds the item only after the object closes. Six properties are required and the
 * other three may be null. toJson writes all nine keys in the options order, so its output reads
 * back through fromJson.
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeChatItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeChatItemRaw>() {

    /**
     * Positions in this list are the branch numbers in fromJson's when; reordering or inserting a
     * name here misroutes every later key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "challengeId",
            "createdUtc",
            "id",
            "message",
            "messageHeader",
            "messageTypeId",
            "participantId",
            "syncOperation",
            "syncVersion"
    )

    /**
     * Non-null String adapter shared by challengeId, createdUtc, id and syncOperation.
     */
    private val challengeIdAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "challengeId"
    )

    /**
     * Nullable String adapter shared by message, messageHeader and participantId; a JSON null is
     * kept as null.
     */
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "message"
    )

    /**
     * Primitive int adapter shared by messageTypeId and syncVersion; any null it yields is
     * rejected at the call site.
     */
    private val messageTypeIdAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "messageTypeId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeChatItemRaw)"

    /**
     * Locals start null, so after the loop a null required value can only mean its key never
     * appeared, because a JSON null for a required key has already thrown inside the loop.
     * Repeated keys overwrite, and the last one wins.
     */
    override fun fromJson(reader: JsonReader): ChallengeChatItemRaw {
        var challengeId: String? = null
        var createdUtc: String? = null
        var id: String? = null
        var message: String? = null
        var messageHeader: String? = null
        var messageTypeId: Int? = null
        var participantId: String? = null
        var syncOperation: String? = null
        var syncVersion: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"challengeId":null} fails here with unexpectedNull, whereas an
                // object lacking challengeId fails after endObject with missingProperty.
                0 -> challengeId = challengeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "challengeId", "challengeId", reader
                        )
                1 -> createdUtc = challengeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "createdUtc", "createdUtc", reader
                        )
                2 -> id = challengeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "id", "id", reader
                        )
                3 -> message = messageAdapter.fromJson(reader)
                4 -> messageHeader = messageAdapter.fromJson(reader)
                5 -> messageTypeId = messageTypeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "messageTypeId", "messageTypeId", reader
                        )
                6 -> participantId = messageAdapter.fromJson(reader)
                7 -> syncOperation = challengeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "syncOperation", "syncOperation", reader
                        )
                8 -> syncVersion = messageTypeIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "syncVersion", "syncVersion", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, nested objects included,
                    // keeping the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Required-property checks run in the argument order below, so the first absent property
        // listed is the one reported.
        reader.endObject()
        return ChallengeChatItemRaw(
                challengeId = challengeId
                        ?: throw Util.missingProperty(
                                "challengeId", "challengeId", reader
                        ),
                createdUtc = createdUtc
                        ?: throw Util.missingProperty(
                                "createdUtc", "createdUtc", reader
                        ),
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                message = message,
                messageHeader = messageHeader,
                messageTypeId = messageTypeId
                        ?: throw Util.missingProperty(
                                "messageTypeId", "messageTypeId", reader
                        ),
                participantId = participantId,
                syncOperation = syncOperation
                        ?: throw Util.missingProperty(
                                "syncOperation", "syncOperation", reader
                        ),
                syncVersion = syncVersion
                        ?: throw Util.missingProperty("syncVersion", "syncVersion", reader)
        )
    }

    /**
     * Writes every key even when message, messageHeader or participantId is null; the writer's
     * serializeNulls setting decides whether such null entries appear.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeChatItemRaw?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("challengeId")
        challengeIdAdapter.toJson(writer, value.challengeId)
        writer.name("createdUtc")
        challengeIdAdapter.toJson(writer, value.createdUtc)
        writer.name("id")
        challengeIdAdapter.toJson(writer, value.id)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("messageHeader")
        messageAdapter.toJson(writer, value.messageHeader)
        writer.name("messageTypeId")
        messageTypeIdAdapter.toJson(writer, value.messageTypeId)
        writer.name("participantId")
        messageAdapter.toJson(writer, value.participantId)
        writer.name("syncOperation")
        challengeIdAdapter.toJson(writer, value.syncOperation)
        writer.name("syncVersion")
        messageTypeIdAdapter.toJson(writer, value.syncVersion)
        writer.endObject()
    }
}
