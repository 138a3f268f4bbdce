/*
 * Converts ContestPushSyncRequest to and from JSON with Moshi's streaming reader and writer. Three
 * delegate adapters from the supplied Moshi instance handle the int, nullable string and
 * entry-list values, and the options table maps keys to field slots. Reading collects each key
 * into a nullable local, then builds the object once the closing brace is consumed. Writing emits
 * the four keys in declaration order.
 */
package com.veldario.contest.remote.model.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ContestPushSyncRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestPushSyncRequest>() {
    /**
     * selectName returns the index in this list, so this order must match the 0..3 branches in
     * fromJson; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceTypeId", "contestTypeId", "trackingId",
            "trackingData")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deviceTypeId")

    /**
     * This is the nullable variant, so a JSON null for trackingId is kept rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingId")

    private val listAdapter: JsonAdapter<List<ContestSyncPushEntryRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContestSyncPushEntryRaw::class.java),
                    emptySet(), "trackingData")

    override fun fromJson(reader: JsonReader): ContestPushSyncRequest {
        var deviceTypeId: Int? = null
        var contestTypeId: Int? = null
        var trackingId: String? = null
        var trackingData: List<ContestSyncPushEntryRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in a required field throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> deviceTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTypeId",
                        "deviceTypeId",
                        reader)
                1 -> contestTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestTypeId",
                        "contestTypeId",
                        reader)
                2 -> trackingId = stringAdapter.fromJson(reader)
                3 -> trackingData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
                        "trackingData",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never present, so construction throws
        // missingProperty; an absent trackingId stays null.
        return ContestPushSyncRequest(deviceTypeId = deviceTypeId ?: throw Util.missingProperty("deviceTypeId",
                "deviceTypeId",
                reader),
                contestTypeId = contestTypeId ?: throw Util.missingProperty("contestTypeId",
                        "contestTypeId",
                        reader),
                trackingId = trackingId,
                trackingData = trackingData ?: throw Util.missingProperty("trackingData",
                        "trackingData",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: ContestPushSyncRequest?) {
        if (value == null) {
            // Null is rejected, so callers needing null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceTypeId")
        intAdapter.toJson(writer, value.deviceTypeId)
        writer.name("contestTypeId")
        intAdapter.toJson(writer, value.contestTypeId)
        writer.name("trackingId")
        stringAdapter.toJson(writer, value.trackingId)
        writer.name("trackingData")
        // trackingData goes to the list adapter, which writes each entry through the adapter Moshi
        // resolves for ContestSyncPushEntryRaw.
        listAdapter.toJson(writer, value.trackingData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestPushSyncRequest)"
}
