/*
 * Reads and writes VeldarioError2 as a JSON object whose one known key, errorInfo, holds a nested
 * error object. The ErrorInfo2 adapter that Moshi resolves at construction reads and writes the
 * nested value. This class only handles the outer object, skips unknown keys and checks that
 * errorInfo is present.
 */
package com.veldario.core.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class VeldarioError2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VeldarioError2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorInfo")

    /**
     * The JSON key is errorInfo but the Kotlin property is errorInfo2. The Util error helpers
     * below take the property name first and the JSON name second.
     */
    private val errorInfoAdapter: JsonAdapter<ErrorInfo2> =
        moshi.adapter(ErrorInfo2::class.java, emptySet(), "errorInfo2")

    public override fun fromJson(reader: JsonReader): VeldarioError2? {
        var errorInfo: ErrorInfo2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorInfo =
                        errorInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorInfo2",
                        "errorInfo", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key next to errorInfo is consumed together with its value and then
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null errorInfo fails the whole VeldarioError2. Failures inside the nested
        // object come from its own adapter.
        return VeldarioError2(errorInfo2 = errorInfo ?: throw Util.missingProperty("errorInfo2",
                "errorInfo", reader))
    }

    public override fun toJson(writer: JsonWriter, value: VeldarioError2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorInfo")
        errorInfoAdapter.toJson(writer, value.errorInfo2)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HanakoError2").append(')')
    }
}
