/*
 * Converts between JSON objects and ChartRaw. The child adapters for Int, nullable Double, the
 * ChartSectionRaw list and nullable String are fetched from the Moshi instance once, at
 * construction, and reused on every call. fromJson matches each key against a fixed option table
 * and keeps the last value seen for each key. It then builds ChartRaw and fails if a required key
 * never appeared. toJson writes all seven keys back in the same fixed order.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ChartRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChartRaw>() {

    override fun toString(): String = "GeneratedJsonAdapter(ChartRaw)"

    /**
     * Each position here is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "anzeigeBeschriftung",
        "anzeigeVergleichswerte",
        "historicValue",
        "referenceValue",
        "sections",
        "value",
        "valueFormatted",
    )

    /**
     * Both Int properties share this adapter, even though its lookup is labelled with the first
     * property's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "anzeigeBeschriftung"
    )

    /**
     * javaObjectType requests the boxed Double, whose Moshi adapter turns JSON null into null
     * instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "historicValue"
    )

    private val sectionsAdapter: JsonAdapter<List<ChartSectionRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChartSectionRaw::class.java), emptySet(), "sections"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "valueFormatted"
    )

    override fun fromJson(reader: JsonReader): ChartRaw {
        // Every local starts as null, so after the loop a null means that key never arrived or was
        // explicitly null where that is allowed.
        var anzeigeBeschriftung: Int? = null
        var anzeigeVergleichswerte: Int? = null
        var historicValue: Double? = null
        var referenceValue: Double? = null
        var sections: List<ChartSectionRaw>? = null
        var value: Double? = null
        var valueFormatted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"sections":[],"extra":1,"anzeigeBeschriftung":2}, selectName yields 4, then -1
            // for extra, then 0. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with a JsonDataException that
                // carries the reader's path.
                0 -> anzeigeBeschriftung = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anzeigeBeschriftung", "anzeigeBeschriftung", reader)
                1 -> anzeigeVergleichswerte = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anzeigeVergleichswerte", "anzeigeVergleichswerte", reader)
                2 -> historicValue = nullableDoubleAdapter.fromJson(reader)
                3 -> referenceValue = nullableDoubleAdapter.fromJson(reader)
                4 -> sections = sectionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)
                5 -> value = nullableDoubleAdapter.fromJson(reader)
                6 -> valueFormatted = stringAdapter.fromJson(reader)
                -1 -> {
                    // The name and value of an unknown key are both consumed, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // In the example above, anzeigeVergleichswerte never came, so missingProperty throws here
        // before any ChartRaw is created.
        return ChartRaw(
            anzeigeBeschriftung = anzeigeBeschriftung
                ?: throw Util.missingProperty("anzeigeBeschriftung", "anzeigeBeschriftung", reader),
            anzeigeVergleichswerte = anzeigeVergleichswerte
                ?: throw Util.missingProperty("anzeigeVergleichswerte", "anzeigeVergleichswerte", reader),
            historicValue = historicValue,
            referenceValue = referenceValue,
            sections = sections
                ?: throw Util.missingProperty("sections", "sections", reader),
            value = value,
            valueFormatted = valueFormatted,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChartRaw?) {
        // A null ChartRaw is rejected outright; callers who want to emit JSON null must wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("anzeigeBeschriftung")
        intAdapter.toJson(writer, value.anzeigeBeschriftung)
        writer.name("anzeigeVergleichswerte")
        intAdapter.toJson(writer, value.anzeigeVergleichswerte)
        writer.name("historicValue")
        // Nullable properties go through the null-tolerant adapter, so whether a null emits its
        // key depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.historicValue)
        writer.name("referenceValue")
        nullableDoubleAdapter.toJson(writer, value.referenceValue)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.name("valueFormatted")
        stringAdapter.toJson(writer, value.valueFormatted)
        writer.endObject()
    }
}
