/*
 * Converts ChallengeChatPostRaw to and from JSON with Moshi. The Moshi instance supplies one
 * adapter per value type when this adapter is built. fromJson walks the object's keys, matches
 * each against options by index and hands the value to the adapter for that type. It gathers the
 * values in nullable locals and builds the post only after endObject. toJson always writes all
 * four keys in a fixed order, and it writes targetParticipantId even when it is null.
 */
package com.veldario.veldario.challenges.remote.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeChatPostRawJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ChallengeChatPostRaw>() {
	/**
	 * selectName returns a key's position in this list, so this order must match the when branches
	 * 0 to 3 in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "message",
			"messageTypeId", "targetParticipantId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			kotlin.collections.emptySet(), "id")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
			kotlin.collections.emptySet(), "messageTypeId")

	/**
	 * Kept apart from stringAdapter so that a JSON null for targetParticipantId is accepted rather
	 * than raising unexpectedNull.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(),
			"targetParticipantId")

	override fun fromJson(reader: JsonReader): ChallengeChatPostRaw {
		var id: String? = null
		var message: String? = null
		var messageTypeId: Int? = null
		var targetParticipantId: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for a required key fails here at once. A key that is
				// absent fails later, at the constructor call, through missingProperty.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
						"id", reader)
				1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				2 -> messageTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"messageTypeId", "messageTypeId", reader)
				3 -> targetParticipantId = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If a key appears twice, the last value wins, because each branch overwrites its local;
		// for example, two "id" entries keep the second.
		return ChallengeChatPostRaw(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				message = message ?: throw Util.missingProperty("message", "message", reader),
				messageTypeId = messageTypeId ?: throw Util.missingProperty("messageTypeId",
					"messageTypeId", reader),
				targetParticipantId = targetParticipantId)
	}

	override fun toJson(writer: JsonWriter, value: ChallengeChatPostRaw?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("message")
		stringAdapter.toJson(writer, value.message)
		writer.name("messageTypeId")
		intAdapter.toJson(writer, value.messageTypeId)
		writer.name("targetParticipantId")
		nullableStringAdapter.toJson(writer, value.targetParticipantId)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ChallengeChatPostRaw)"
}
