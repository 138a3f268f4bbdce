/*
 * Reads and writes FitbitProfileResponse, mapping the JSON key user to the fitbitProfile property
 * and handing the nested object to the adapter Moshi returns for FitbitProfileRaw. The field is
 * nullable, so no key is required.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FitbitProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitbitProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    private val nullableFitbitProfileRawAdapter: JsonAdapter<FitbitProfileRaw> =
        moshi.adapter<FitbitProfileRaw>(FitbitProfileRaw::class.java, emptySet(), "fitbitProfile")

    override fun fromJson(reader: JsonReader): FitbitProfileResponse {
        reader.beginObject()
        // Named after the JSON key; it becomes fitbitProfile at construction and stays null if
        // user is missing.
        var user: FitbitProfileRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Null is accepted here without a check, since the property type allows it.
                0 -> user = nullableFitbitProfileRawAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FitbitProfileResponse(
            fitbitProfile =
            user,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FitbitProfileResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        // Written under user again, so fromJson reads the output back into the same property.
        nullableFitbitProfileRawAdapter.toJson(writer, value.fitbitProfile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitProfileResponse)"
}
