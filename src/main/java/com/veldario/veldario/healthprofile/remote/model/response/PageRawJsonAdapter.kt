/*
 * Converts PageRaw to and from its JSON object, with one key per constructor property. fromJson
 * reads keys in any order into nullable locals and skips keys it does not know. It builds the
 * PageRaw only after the closing brace, checking that id, designation, pageType and checkupId were
 * present and not null. toJson writes the ten keys in a fixed order under the same names, so
 * output from toJson reads back through fromJson. Nested blocks go through a List<BlockRaw>
 * adapter taken from the same Moshi instance.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PageRawJsonAdapter(moshi: Moshi) : JsonAdapter<PageRaw>() {
    /**
     * The when branches in fromJson match on positions in this list, so reordering it without
     * renumbering them would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "blocks", "designation",
            "headline", "imageKey", "pageType", "subHeadline", "checkupId", "untersuchungKey",
            "goalCategoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableListOfBlockRawAdapter: JsonAdapter<List<BlockRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BlockRaw::class.java),
                    emptySet(), "blocks")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "headline")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pageType")

    /**
     * This uses the boxed Int type, unlike intAdapter, so a JSON null for goalCategoryId is read
     * as null instead of being refused.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "goalCategoryId")

    override fun toString(): String = "GeneratedJsonAdapter(PageRaw)"

    override fun fromJson(reader: JsonReader): PageRaw {
        var id: String? = null
        var blocks: List<BlockRaw>? = null
        var designation: String? = null
        var headline: String? = null
        var imageKey: String? = null
        var pageType: Int? = null
        var subHeadline: String? = null
        var checkupId: String? = null
        var examinationKey: String? = null
        var goalCategoryId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys refuse an explicit null with a JsonDataException that names the
                // property and the key, while nullable keys such as blocks and headline accept it.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> blocks = nullableListOfBlockRawAdapter.fromJson(reader)
                2 -> designation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "designation", "designation", reader)
                3 -> headline = nullableStringAdapter.fromJson(reader)
                4 -> imageKey = nullableStringAdapter.fromJson(reader)
                5 -> pageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType",
                        "pageType", reader)
                6 -> subHeadline = nullableStringAdapter.fromJson(reader)
                7 -> checkupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkupId", "checkupId", reader)
                8 -> examinationKey = nullableStringAdapter.fromJson(reader)
                9 -> goalCategoryId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, must be
                    // consumed so that the reader is left at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null, and required ones throw here. For
        // example, {"id":"p","designation":"d","checkupId":"c"} fails on pageType, while absent
        // optional keys such as goalCategoryId stay null.
        return PageRaw(id ?: throw Util.missingProperty("id", "id", reader), blocks, designation
                ?: throw Util.missingProperty("designation", "designation", reader), headline,
                imageKey, pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
                subHeadline, checkupId ?: throw Util.missingProperty("checkupId", "checkupId", reader),
                examinationKey, goalCategoryId)
    }

    override fun toJson(writer: JsonWriter, value: PageRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("blocks")
        nullableListOfBlockRawAdapter.toJson(writer, value.blocks)
        writer.name("designation")
        stringAdapter.toJson(writer, value.designation)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value.imageKey)
        writer.name("pageType")
        intAdapter.toJson(writer, value.pageType)
        writer.name("subHeadline")
        nullableStringAdapter.toJson(writer, value.subHeadline)
        writer.name("checkupId")
        stringAdapter.toJson(writer, value.checkupId)
        // The property examiniationKey is written under "untersuchungKey", the same key that
        // fromJson reads into it.
        writer.name("untersuchungKey")
        nullableStringAdapter.toJson(writer, value.examiniationKey)
        writer.name("goalCategoryId")
        nullableIntAdapter.toJson(writer, value.goalCategoryId)
        writer.endObject()
    }
}
