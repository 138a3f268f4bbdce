/*
 * Reads and writes ContestSyncPushEntryRaw JSON using Moshi streaming. All three keys are
 * mandatory. fromJson tracks each key in a nullable local and rejects explicit nulls as they are
 * read, then throws for any key never seen once the object closes. One string adapter serves both
 * challengeDay and createdUtc, and toJson writes the keys in a fixed order.
 */
package com.veldario.contest.remote.model.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ContestSyncPushEntryRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestSyncPushEntryRaw>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers that selectName feeds to the when block
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "challengeDay", "createdUtc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "challengeDay")

    override fun fromJson(reader: JsonReader): ContestSyncPushEntryRaw {
        var count: Int? = null
        var challengeDay: String? = null
        var createdUtc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"count":null} fails here with unexpectedNull, whereas {} reaches
                // the end and fails with missingProperty for count.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> challengeDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeDay",
                        "challengeDay",
                        reader)
                2 -> createdUtc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdUtc",
                        "createdUtc",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values, including nested objects, are skipped
                    // so that extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestSyncPushEntryRaw(count = count ?: throw Util.missingProperty("count", "count", reader),
                challengeDay = challengeDay ?: throw Util.missingProperty("challengeDay", "challengeDay", reader),
                createdUtc = createdUtc ?: throw Util.missingProperty("createdUtc", "createdUtc", reader))
    }

    override fun toJson(writer: JsonWriter, value: ContestSyncPushEntryRaw?) {
        if (value == null) {
            // Only non-null values are accepted; wrap the adapter with nullSafe() to write
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("challengeDay")
        stringAdapter.toJson(writer, value.challengeDay)
        writer.name("createdUtc")
        stringAdapter.toJson(writer, value.createdUtc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestSyncPushEntryRaw)"
}
