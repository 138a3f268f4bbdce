/*
 * Reads and writes the activities response object, whose single recognised key is activities. The
 * array goes to a Moshi adapter for List of FitbitActivityRaw, which parses each element with that
 * type's adapter. Unknown top-level keys are skipped, and the list is required and must not be
 * null.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class FitbitActivitiesResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitActivitiesResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities")

    /**
     * The parameterized List type tells Moshi to build a collection adapter that delegates each
     * element to the FitbitActivityRaw adapter.
     */
    private val activitiesAdapter: JsonAdapter<List<FitbitActivityRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FitbitActivityRaw::class.java),
            emptySet(), "activities")

    public override fun fromJson(reader: JsonReader): FitbitActivitiesResponseRaw {
        var activities: List<FitbitActivityRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null array throws here. An empty array gives an empty list, and a second
                // activities key overwrites the first.
                0 -> activities = this.activitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activities",
                        "activities", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without an activities key throws here instead of giving an empty list.
        return FitbitActivitiesResponseRaw(activities = activities ?: throw
                Util.missingProperty("activities", "activities", reader))
    }

    /**
     * Null input throws, so optional values need the nullSafe wrapper, and the object written has
     * only the activities key.
     */
    public override fun toJson(writer: JsonWriter, value_: FitbitActivitiesResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        this.activitiesAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitActivitiesResponseRaw)"
}
