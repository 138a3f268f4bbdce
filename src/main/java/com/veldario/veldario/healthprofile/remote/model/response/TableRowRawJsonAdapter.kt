/*
 * Converts TableRowRaw to and from JSON with Moshi, matching each key against a fixed option list
 * and decoding it with a shared string or int adapter. fromJson collects values into locals, skips
 * unknown keys and then builds the row, with valuation the only required field. toJson writes all
 * eight keys in a fixed order under the same names, including "parargraphId".
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TableRowRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TableRowRaw>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parargraphId", "value", "low",
            "high", "valuation", "unit", "label", "abbreviation")

    /**
     * Serves all seven string fields; every one of them is nullable in TableRowRaw, so a JSON null
     * is kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "paragraphId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "valuation")

    override fun fromJson(reader: JsonReader): TableRowRaw {
        var paragraphId: String? = null
        var value: String? = null
        var low: String? = null
        var high: String? = null
        var valuation: Int? = null
        var unit: String? = null
        var label: String? = null
        var abbreviation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paragraphId = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> low = stringAdapter.fromJson(reader)
                3 -> high = stringAdapter.fromJson(reader)
                // A valuation that is present but null fails here, reported with its name and the
                // reader path.
                4 -> valuation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valuation",
                        "valuation", reader)
                5 -> unit = stringAdapter.fromJson(reader)
                6 -> label = stringAdapter.fromJson(reader)
                7 -> abbreviation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped to keep the reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; absent strings stay null, and an absent valuation
        // throws missingProperty.
        return TableRowRaw(
                paragraphId = paragraphId,
                value = value,
                low = low,
                high = high,
                valuation = valuation ?: throw Util.missingProperty("valuation", "valuation",
                        reader),
                unit = unit,
                label = label,
                abbreviation = abbreviation
        )
    }

    override fun toJson(writer: JsonWriter, value_: TableRowRaw?) {
        // Null rows are refused; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parargraphId")
        stringAdapter.toJson(writer, value_.paragraphId)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("valuation")
        intAdapter.toJson(writer, value_.valuation)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("abbreviation")
        stringAdapter.toJson(writer, value_.abbreviation)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TableRowRaw").append(')')
    }
}
