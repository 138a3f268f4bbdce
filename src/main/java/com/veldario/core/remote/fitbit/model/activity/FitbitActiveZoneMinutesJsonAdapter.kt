/*
 * Converts the active-zone-minutes object, whose single key totalMinutes is optional. Unlike the
 * other adapters, it has no missing-property or unexpected-null checks, so any object, even {},
 * parses.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FitbitActiveZoneMinutesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitbitActiveZoneMinutes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalMinutes")

    /**
     * It asks for the boxed Integer type so the adapter's type is Int? and a null count can be
     * stored.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalMinutes")

    public override fun fromJson(reader: JsonReader): FitbitActiveZoneMinutes {
        var totalMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check, so a JSON null sets totalMinutes to null, the same as
                // leaving the key out.
                0 -> totalMinutes = this.integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} skips the unknown key and returns an instance with totalMinutes
        // null.
        return FitbitActiveZoneMinutes(totalMinutes = totalMinutes)
    }

    public override fun toJson(writer: JsonWriter, value_: FitbitActiveZoneMinutes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, and a null count is handed to the integer adapter as is.
        writer.name("totalMinutes")
        this.integerAdapter.toJson(writer, value_.totalMinutes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitActiveZoneMinutes)"
}
