/*
 * Converts ParagraphRaw to and from its JSON object, passing the nested chart and tableRow objects
 * to ChartRaw and TableRowRaw adapters taken from the Moshi instance at construction. fromJson
 * accepts keys in any order, drops unknown ones and keeps the last value when a key repeats. It
 * builds the object only after the reader has left the JSON object. Six fields are required, four
 * of them sharing one Int adapter, while the six optional fields may be absent or null. toJson
 * writes all twelve keys under the names fromJson reads, including "value" for paragraphValue.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ParagraphRawJsonAdapter(moshi: Moshi) : JsonAdapter<ParagraphRaw>() {
    /**
     * selectName returns a position in this list, and fromJson's branches 0 to 11 follow the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "blockId",
            "position", "historicValuation", "imageKey", "paragraphType", "valuation",
            "chart", "text", "value", "pageTargetId", "tableRow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * One instance serves all four required Int fields: position, historicValuation, paragraphType
     * and valuation.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageKey")

    private val nullableChartRawAdapter: JsonAdapter<ChartRaw?> = moshi.adapter(
            ChartRaw::class.java, emptySet(), "chart")

    /**
     * The boxed Double type lets a JSON null for "value" be read as null; a JSON number such as 3
     * is read as 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "paragraphValue")

    private val nullableTableRowRawAdapter: JsonAdapter<TableRowRaw?> = moshi.adapter(
            TableRowRaw::class.java, emptySet(), "tableRow")

    override fun toString(): String = "GeneratedJsonAdapter(ParagraphRaw)"

    override fun fromJson(reader: JsonReader): ParagraphRaw {
        var id: String? = null
        var blockId: String? = null
        var position: Int? = null
        var historicValuation: Int? = null
        var imageKey: String? = null
        var paragraphType: Int? = null
        var valuation: Int? = null
        var chart: ChartRaw? = null
        var text: String? = null
        var paragraphValue: Double? = null
        var pageTargetId: String? = null
        var tableRow: TableRowRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // A null for a required key fails at once, naming the property and the key,
                // instead of waiting for the missing-property check at the end.
                1 -> blockId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockId",
                        "blockId", reader)
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                3 -> historicValuation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "historicValuation", "historicValuation", reader)
                4 -> imageKey = nullableStringAdapter.fromJson(reader)
                5 -> paragraphType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paragraphType", "paragraphType", reader)
                6 -> valuation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valuation", "valuation", reader)
                // A null chart or tableRow is stored as null; otherwise its own adapter parses the
                // whole nested object before the loop moves on.
                7 -> chart = nullableChartRawAdapter.fromJson(reader)
                8 -> text = nullableStringAdapter.fromJson(reader)
                9 -> paragraphValue = nullableDoubleAdapter.fromJson(reader)
                10 -> pageTargetId = nullableStringAdapter.fromJson(reader)
                11 -> tableRow = nullableTableRowRawAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys throw here in argument order, so JSON that lacks both blockId and
        // valuation reports blockId first.
        return ParagraphRaw(id ?: throw Util.missingProperty("id", "id", reader), blockId
                ?: throw Util.missingProperty("blockId", "blockId", reader), position ?: throw
                Util.missingProperty("position", "position", reader), historicValuation ?: throw
                Util.missingProperty("historicValuation", "historicValuation", reader), imageKey,
                paragraphType ?: throw Util.missingProperty("paragraphType", "paragraphType",
                        reader), valuation ?: throw Util.missingProperty("valuation", "valuation",
                        reader), chart, text, paragraphValue, pageTargetId, tableRow)
    }

    override fun toJson(writer: JsonWriter, value: ParagraphRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("blockId")
        stringAdapter.toJson(writer, value.blockId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("historicValuation")
        intAdapter.toJson(writer, value.historicValuation)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value.imageKey)
        writer.name("paragraphType")
        intAdapter.toJson(writer, value.paragraphType)
        writer.name("valuation")
        intAdapter.toJson(writer, value.valuation)
        writer.name("chart")
        nullableChartRawAdapter.toJson(writer, value.chart)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("value")
        // paragraphValue is written under "value", the key fromJson reads back into it; for null
        // optional values, the writer's serializeNulls setting decides whether their keys are
        // kept.
        nullableDoubleAdapter.toJson(writer, value.paragraphValue)
        writer.name("pageTargetId")
        nullableStringAdapter.toJson(writer, value.pageTargetId)
        writer.name("tableRow")
        nullableTableRowRawAdapter.toJson(writer, value.tableRow)
        writer.endObject()
    }
}
