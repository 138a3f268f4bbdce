/*
 * Converts between a JSON object of contest message fields and a ContestMessageRaw2 value using
 * Moshi's streaming reader and writer. The options table fixes an index for each known key.
 * fromJson matches each incoming name against that table, keeps the value in a local nullable
 * variable, and builds the object only after the whole JSON object has been consumed and the
 * required fields checked. toJson writes the same keys back in table order. The four delegate
 * adapters are fetched from the Moshi instance once, at construction, and each one is shared by
 * every property of its type.
 */
package com.veldario.contest.remote.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestMessageRaw2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContestMessageRaw2>() {
  /**
   * Each position here is the index that selectName returns and that the when branches in fromJson
   * test, so inserting or reordering a name means renumbering those branches. The Kotlin property
   * messageId is bound to the key "id".
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "contestId",
      "createdTSUtc",
      "message",
      "id",
      "nickname",
      "participantId",
      "syncOperation",
      "syncVersion",
      "messageTypeId",
      "participantImageUrl",
      "imageBundleName",
      "messageHeader",
      "isMessageOwner"
    )

  /**
   * Shared by every non-null String property; the field name passed is only that of the first
   * property using it.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "contestId"
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "message"
    )

  /**
   * Built for the primitive int type and used for both syncVersion and messageTypeId, so both are
   * read as required numbers.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "syncVersion"
    )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "isMessageOwner"
    )

  override fun toString(): String = "GeneratedJsonAdapter(ContestMessageRaw2)"

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required key
   * that is present but holds null fails at once. A required key that is absent is only detected
   * after the loop.
   */
  override fun fromJson(reader: JsonReader): ContestMessageRaw2 {
    var contestId: String? = null
    var createdTSUtc: String? = null
    var message: String? = null
    var messageId: String? = null
    var nickname: String? = null
    var participantId: String? = null
    var syncOperation: String? = null
    var syncVersion: Int? = null
    var messageTypeId: Int? = null
    var participantImageUrl: String? = null
    var imageBundleName: String? = null
    var messageHeader: String? = null
    var isMessageOwner: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, "id" yields index 3 and fills messageId. An unknown key such as "extra"
      // yields -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> contestId =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("contestId", "contestId", reader)
        1 -> createdTSUtc =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("createdTSUtc", "createdTSUtc", reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> messageId =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("messageId", "id", reader)
        4 -> nickname = nullableStringAdapter.fromJson(reader)
        5 -> participantId = nullableStringAdapter.fromJson(reader)
        6 -> syncOperation =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("syncOperation", "syncOperation", reader)
        7 -> syncVersion =
          intAdapter.fromJson(reader)
            ?: throw unexpectedNull("syncVersion", "syncVersion", reader)
        8 -> messageTypeId =
          intAdapter.fromJson(reader)
            ?: throw unexpectedNull("messageTypeId", "messageTypeId", reader)
        9 -> participantImageUrl = nullableStringAdapter.fromJson(reader)
        10 -> imageBundleName = nullableStringAdapter.fromJson(reader)
        11 -> messageHeader = nullableStringAdapter.fromJson(reader)
        12 -> isMessageOwner = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the input lacks "syncVersion", the loop ends with syncVersion still null, and this throws
    // missingProperty for it. Absent nullable fields such as nickname or isMessageOwner are simply
    // passed as null.
    return ContestMessageRaw2(
      contestId = contestId ?: throw missingProperty("contestId", "contestId", reader),
      createdTSUtc =
        createdTSUtc
          ?: throw missingProperty("createdTSUtc", "createdTSUtc", reader),
      message = message,
      messageId = messageId ?: throw missingProperty("messageId", "id", reader),
      nickname = nickname,
      participantId = participantId,
      syncOperation =
        syncOperation
          ?: throw missingProperty("syncOperation", "syncOperation", reader),
      syncVersion =
        syncVersion
          ?: throw missingProperty("syncVersion", "syncVersion", reader),
      messageTypeId =
        messageTypeId
          ?: throw missingProperty("messageTypeId", "messageTypeId", reader),
      participantImageUrl = participantImageUrl,
      imageBundleName = imageBundleName,
      messageHeader = messageHeader,
      isMessageOwner = isMessageOwner
    )
  }

  /**
   * Emits all thirteen keys in options order and maps messageId back to "id", so fromJson can read
   * the output. Null nullable values go through their nullable adapters. Whether such a key/null
   * pair appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: ContestMessageRaw2?,
  ) {
    // The check runs before beginObject, so a rejected null leaves nothing half-written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestId")
    stringAdapter.toJson(writer, value_.contestId)
    writer.name("createdTSUtc")
    stringAdapter.toJson(writer, value_.createdTSUtc)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("id")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("participantId")
    nullableStringAdapter.toJson(writer, value_.participantId)
    writer.name("syncOperation")
    stringAdapter.toJson(writer, value_.syncOperation)
    writer.name("syncVersion")
    intAdapter.toJson(writer, value_.syncVersion)
    writer.name("messageTypeId")
    intAdapter.toJson(writer, value_.messageTypeId)
    writer.name("participantImageUrl")
    nullableStringAdapter.toJson(writer, value_.participantImageUrl)
    writer.name("imageBundleName")
    nullableStringAdapter.toJson(writer, value_.imageBundleName)
    writer.name("messageHeader")
    nullableStringAdapter.toJson(writer, value_.messageHeader)
    writer.name("isMessageOwner")
    nullableBooleanAdapter.toJson(writer, value_.isMessageOwner)
    writer.endObject()
  }
}
