/*
 * Reads and writes FitbitHeartActivityEntryRaw as a JSON object with the keys dateTime and value,
 * handing each field to an adapter obtained from the Moshi instance passed in. fromJson fills two
 * nullable locals while walking the object. It then rejects an explicit null or an absent key
 * before building the entry. toJson writes both fields in a fixed order.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FitbitHeartActivityEntryRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitbitHeartActivityEntryRaw>() {
    /**
     * selectName returns the index of a matched key in this list, so the order here fixes which
     * when branch below handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "value")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val nullableFibitHeartRateValueRawAdapter: JsonAdapter<FibitHeartRateValueRaw> =
        moshi.adapter(FibitHeartRateValueRaw::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): FitbitHeartActivityEntryRaw {
        reader.beginObject()

        var dateTime: String? = null
        var value: FibitHeartRateValueRaw? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are dropped together with their values; a key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here, while a key that never appears throws later,
                // when the entry is built.
                0 -> dateTime = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime",
                    "dateTime",
                    reader
                )

                1 -> value = nullableFibitHeartRateValueRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
            }
        }
        reader.endObject()

        return FitbitHeartActivityEntryRaw(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitbitHeartActivityEntryRaw?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value.dateTime)
        writer.name("value")
        nullableFibitHeartRateValueRawAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitHeartActivityEntryRaw)"
}
