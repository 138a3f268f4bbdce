/*
 * Reads and writes ChartSectionRaw JSON with three child adapters taken from Moshi once: a
 * primitive Double, a nullable String and a List<String>. fromJson walks the object key by key.
 * Each value goes into a local that stays null until seen. The section is built only if
 * formelBewertung, high, low and width all arrived. toJson emits all eight keys in table order.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ChartSectionRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChartSectionRaw>() {
    override fun toString(): String = "GeneratedJsonAdapter(ChartSectionRaw)"

    /**
     * These indices match the when branches below. The third key is spelled hightFormatted, and
     * both fromJson and toJson use that spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formelBewertung",
        "high",
        "hightFormatted",
        "low",
        "lowFormatted",
        "width",
        "label",
        "labels",
    )

    /**
     * Double::class.java is the primitive type, so this adapter serves the four required numbers
     * and rejects JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "formelBewertung"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "highFormatted"
    )

    /**
     * An empty JSON array yields an empty list, which is distinct from the null kept for an absent
     * or null labels key.
     */
    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labels"
    )

    override fun fromJson(reader: JsonReader): ChartSectionRaw {
        var formelBewertung: Double? = null
        var high: Double? = null
        var highFormatted: String? = null
        var low: Double? = null
        var lowFormatted: String? = null
        var width: Double? = null
        var label: String? = null
        var labels: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For the required numbers, a null stops parsing here instead of waiting for the
                // missing-property check after the loop.
                0 -> formelBewertung = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formelBewertung", "formelBewertung", reader)
                1 -> high = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("high", "high", reader)
                2 -> highFormatted = stringAdapter.fromJson(reader)
                3 -> low = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("low", "low", reader)
                4 -> lowFormatted = stringAdapter.fromJson(reader)
                5 -> width = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                6 -> label = stringAdapter.fromJson(reader)
                7 -> labels = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"high":5.0,"low":1.0,"width":4.0}, formelBewertung is still null at this point, so
        // missingProperty names it and no section is built.
        return ChartSectionRaw(
            formelBewertung = formelBewertung
                ?: throw Util.missingProperty("formelBewertung", "formelBewertung", reader),
            high = high
                ?: throw Util.missingProperty("high", "high", reader),
            highFormatted = highFormatted,
            low = low
                ?: throw Util.missingProperty("low", "low", reader),
            lowFormatted = lowFormatted,
            width = width
                ?: throw Util.missingProperty("width", "width", reader),
            label = label,
            labels = labels,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChartSectionRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("formelBewertung")
        doubleAdapter.toJson(writer, value.formelBewertung)
        writer.name("high")
        doubleAdapter.toJson(writer, value.high)
        // Writing under hightFormatted matches what fromJson reads, so a written section parses
        // back to an equal object.
        writer.name("hightFormatted")
        stringAdapter.toJson(writer, value.highFormatted)
        writer.name("low")
        doubleAdapter.toJson(writer, value.low)
        writer.name("lowFormatted")
        stringAdapter.toJson(writer, value.lowFormatted)
        writer.name("width")
        doubleAdapter.toJson(writer, value.width)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("labels")
        listAdapter.toJson(writer, value.labels)
        writer.endObject()
    }
}
