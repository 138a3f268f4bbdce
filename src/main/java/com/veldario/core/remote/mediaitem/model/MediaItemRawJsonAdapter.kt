/*
 * Maps one JSON media item onto MediaItemRaw and back, matching six keys by their position in a
 * prebuilt option table. Three adapters are shared across fields: a boxed Int adapter for height,
 * width and type id, a strict string adapter for id and url, and a nullable string adapter for
 * sha256. The required fields, id and url, are checked twice: a JSON null fails while reading, and
 * an absent key fails when the object is built. Unknown keys are skipped.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MediaItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaItemRaw>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("imageHeight", "imageWidth", "id", "sha256", "url", "mediaItemTypId")

    /**
     * javaObjectType asks for the boxed Integer, whose Moshi adapter accepts JSON null and returns
     * null; the primitive int adapter would reject it.
     */
    private val intAdapter: JsonAdapter<Int?> =
            moshi.adapter(
                    Int::class.javaObjectType,
                    emptySet(), "imageHeight")

    /**
     * This adapter is also used for url. Its declared type is non-null, but Moshi's String adapter
     * still returns null for JSON null, which is why fromJson has the Elvis checks.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
            String::class.java,
    emptySet(),
    "mediaKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
            emptySet(), "sha256")

    override fun fromJson(reader: JsonReader): MediaItemRaw {
        reader.beginObject()
        var imageHeight: Int? = null
        var imageWidth: Int? = null
        var mediaKey: String? = null
        var sha256: String? = null
        var url: String? = null
        var mediaItemTypeId: Int? = null
        while (reader.hasNext()) {
            // The branch numbers follow the options order, so 2 is id and 5 is mediaItemTypId.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageHeight = intAdapter.fromJson(reader)
                1 -> imageWidth = intAdapter.fromJson(reader)
                2 -> mediaKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediaKey", "id", reader
                )

                3 -> {
                    sha256 = nullableStringAdapter.fromJson(reader)

                }
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)

                5 -> mediaItemTypeId = intAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // For example, {"url":"u"} arrives here with mediaKey null and fails with missingProperty
        // naming mediaKey and id.
        return MediaItemRaw(
            imageHeight = imageHeight,
            imageWidth = imageWidth,
            mediaKey = mediaKey ?: throw Util.missingProperty("mediaKey", "id", reader),
            sha256 = sha256,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            mediaItemTypeId = mediaItemTypeId
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaItemRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageHeight")
        intAdapter.toJson(writer, value.imageHeight)
        writer.name("imageWidth")
        intAdapter.toJson(writer, value.imageWidth)
        writer.name("id")
        stringAdapter.toJson(writer, value.mediaKey)
        writer.name("sha256")
        nullableStringAdapter.toJson(writer, value.sha256)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("mediaItemTypId")
        intAdapter.toJson(writer, value.mediaItemTypeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MediaItemRaw").append(')')
    }
}
