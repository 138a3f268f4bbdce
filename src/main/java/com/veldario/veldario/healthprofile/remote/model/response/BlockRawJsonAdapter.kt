/*
 * Converts BlockRaw to and from JSON with Moshi's streaming reader and writer. Four nested
 * adapters, built once from the given Moshi, are shared across the thirteen properties by type:
 * one for required strings, one for Ints, one for optional strings and one for the paragraph list.
 * fromJson fills nullable locals in whatever order keys arrive and checks the required ones at the
 * end. toJson writes all thirteen keys in declaration order.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class BlockRawJsonAdapter(moshi: Moshi) : JsonAdapter<BlockRaw>() {
    /**
     * Position in this list is the index selectName returns, so branch 0 is id and branch 12 is
     * pageTargetId. Adding or moving a name means renumbering the when in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pageId",
        "position",
        "blockType",
        "headline1",
        "headline2",
        "headline3",
        "historicValuation",
        "imageKey",
        "videoKey",
        "paragraphs",
        "valuation",
        "pageTargetId",
    )

    /**
     * Shared by id and pageId, which are both required strings.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by the four Int properties: position, blockType, historicValuation and valuation.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    /**
     * Shared by headline1, headline2, headline3, imageKey, videoKey and pageTargetId, all of which
     * accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headline1")

    /**
     * Built from a parameterized List<ParagraphRaw> type so that Moshi resolves the element
     * adapter for ParagraphRaw.
     */
    private val paragraphsAdapter: JsonAdapter<List<ParagraphRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ParagraphRaw::class.java),
        emptySet(),
        "paragraphs",
    )

    /**
     * Each known key overwrites its local, so a duplicated key keeps its last value, and keys may
     * come in any order.
     */
    override fun fromJson(reader: JsonReader): BlockRaw {
        var id: String? = null
        var pageId: String? = null
        var position: Int? = null
        var blockType: Int? = null
        var headline1: String? = null
        var headline2: String? = null
        var headline3: String? = null
        var historicValuation: Int? = null
        var imageKey: String? = null
        var videoKey: String? = null
        var paragraphs: List<ParagraphRaw>? = null
        var valuation: Int? = null
        var pageTargetId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    // pageId reuses the id string adapter, and an explicit null is rejected here
                    // just as it is for id.
                    pageId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageId", "pageId", reader
                    )
                }

                2 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position", "position", reader
                    )
                }

                3 -> {
                    blockType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "blockType", "blockType", reader
                    )
                }

                4 -> {
                    // Optional strings store whatever the adapter returns, null included, with no
                    // check.
                    headline1 = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    headline2 = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    headline3 = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    historicValuation =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "historicValuation", "historicValuation", reader
                        )
                }

                8 -> {
                    imageKey = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    videoKey = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    // A null or absent paragraphs array leaves paragraphs null rather than an
                    // empty list.
                    paragraphs = paragraphsAdapter.fromJson(reader)
                }

                11 -> {
                    valuation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valuation", "valuation", reader
                    )
                }

                12 -> {
                    pageTargetId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unlisted keys return -1 and are dropped along with their value, nested or
                    // not, which keeps the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Each of the six required fields throws missingProperty if its key never appeared.
        // Example: an object with only id, pageId, position 0, blockType 3, historicValuation 1
        // and valuation 2 yields a block whose seven optional fields are all null.
        return BlockRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            blockType = blockType ?: throw Util.missingProperty("blockType", "blockType", reader),
            headline1 = headline1,
            headline2 = headline2,
            headline3 = headline3,
            historicValuation = historicValuation
                ?: throw Util.missingProperty("historicValuation", "historicValuation", reader),
            imageKey = imageKey,
            videoKey = videoKey,
            paragraphs = paragraphs,
            valuation = valuation ?: throw Util.missingProperty("valuation", "valuation", reader),
            pageTargetId = pageTargetId,
        )
    }

    /**
     * A null BlockRaw is refused outright. Null optional fields are handed to their adapters as
     * JSON null, and the writer's serializeNulls setting decides whether their keys are kept.
     */
    override fun toJson(writer: JsonWriter, value_: BlockRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("pageId")
        idAdapter.toJson(writer, value_.pageId)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("blockType")
        intAdapter.toJson(writer, value_.blockType)
        writer.name("headline1")
        nullableStringAdapter.toJson(writer, value_.headline1)
        writer.name("headline2")
        nullableStringAdapter.toJson(writer, value_.headline2)
        writer.name("headline3")
        nullableStringAdapter.toJson(writer, value_.headline3)
        writer.name("historicValuation")
        intAdapter.toJson(writer, value_.historicValuation)
        writer.name("imageKey")
        nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("videoKey")
        nullableStringAdapter.toJson(writer, value_.videoKey)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value_.paragraphs)
        writer.name("valuation")
        intAdapter.toJson(writer, value_.valuation)
        writer.name("pageTargetId")
        nullableStringAdapter.toJson(writer, value_.pageTargetId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlockRaw)"


}
