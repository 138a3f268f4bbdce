/*
 * Converts one weight entry between JSON and FitbitWeightValueRaw. The JSON keys dateTime and
 * value map to the Kotlin properties date and weight, and both go through a single String adapter.
 * Errors name both spellings, so a failure points to the JSON key as well as the property.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FitbitWeightValueRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitWeightValueRaw>() {
    /**
     * Index 0 fills date and index 1 fills weight. The match uses the JSON names, not the Kotlin
     * ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    public override fun fromJson(reader: JsonReader): FitbitWeightValueRaw {
        var date: String? = null
        var weight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key keeps its last value. A null for either key throws at once
                // instead of leaving the field unset.
                0 -> date = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "dateTime", reader)
                1 -> weight = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                        "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":"x"} reads weight but leaves date null, so this throws a
        // missing-property error for date and dateTime.
        return FitbitWeightValueRaw(date = date ?: throw Util.missingProperty("date", "dateTime",
                reader),
                weight = weight ?: throw Util.missingProperty("weight", "value", reader))
    }

    /**
     * Writes dateTime first and value second, whatever order the input had.
     */
    public override fun toJson(writer: JsonWriter, value_: FitbitWeightValueRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitWeightValueRaw)"
}
