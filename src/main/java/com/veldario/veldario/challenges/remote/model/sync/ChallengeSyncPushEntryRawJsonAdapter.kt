/*
 * Reads and writes ChallengeSyncPushEntryRaw as a JSON object through Moshi. One int adapter and
 * one string adapter serve all three fields. fromJson picks a branch for each key by its index in
 * options and skips keys it does not know. It builds the entry only once the object is closed, so
 * all three keys must be present and non-null. toJson always emits the keys in the order value,
 * challengeDay, createdUtc.
 */
package com.veldario.veldario.challenges.remote.model.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChallengeSyncPushEntryRawJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ChallengeSyncPushEntryRaw>() {
	private val options: JsonReader.Options = JsonReader.Options.of("value",
			"challengeDay", "createdUtc")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
			kotlin.collections.emptySet(), "value")

	/**
	 * Serves both challengeDay and createdUtc. Both strings pass through unparsed, so nothing here
	 * checks their format.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			kotlin.collections.emptySet(), "challengeDay")

	override fun fromJson(reader: JsonReader): ChallengeSyncPushEntryRaw {
		var value_: Int? = null
		var challengeDay: String? = null
		var createdUtc: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
						"value", reader)
				1 -> challengeDay = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("challengeDay", "challengeDay", reader)
				2 -> createdUtc = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("createdUtc", "createdUtc", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// A missing required key is reported only after the whole object, including unknown keys,
		// has been read and closed.
		reader.endObject()
		return ChallengeSyncPushEntryRaw(
				value = value_ ?: throw Util.missingProperty("value__", "value", reader),
				challengeDay = challengeDay ?: throw Util.missingProperty("challengeDay",
					"challengeDay", reader),
				createdUtc = createdUtc ?: throw Util.missingProperty("createdUtc", "createdUtc",
					reader))
	}

	override fun toJson(writer: JsonWriter, value: ChallengeSyncPushEntryRaw?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("value")
		intAdapter.toJson(writer, value.value)
		writer.name("challengeDay")
		stringAdapter.toJson(writer, value.challengeDay)
		writer.name("createdUtc")
		stringAdapter.toJson(writer, value.createdUtc)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ChallengeSyncPushEntryRaw)"
}
