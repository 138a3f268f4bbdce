/*
 * Converts JSON objects to and from MediaBundleRaw and hands the mediaItems array to Moshi's
 * List<MediaItemRaw> adapter, which decodes each element as one item. The list is required: a null
 * value or a missing key makes fromJson throw. The name is optional and stays null when absent.
 * toJson writes mediaItems first and then name.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MediaBundleRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaBundleRaw>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("mediaItems", "name")

    private val mediaItemsAdapter: JsonAdapter<List<MediaItemRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                MediaItemRaw::class.java),
        emptySet(),
        "mediaItem")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
    emptySet(),
    "name")

    override fun fromJson(reader: JsonReader): MediaBundleRaw {
        reader.beginObject()
        var mediaItems: List<MediaItemRaw>? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors name both the Kotlin property mediaItem and the JSON key mediaItems;
                    // an empty array [] is accepted and gives an empty list.
                    mediaItems = mediaItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediaItem",
                        "mediaItems",
                        reader
                    )

                }
                1 -> {
                    name = nameAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        // If mediaItems never appeared, construction fails here instead of producing a bundle
        // without items.
        return MediaBundleRaw(
            mediaItem = mediaItems ?: throw Util.missingProperty(
                "mediaItem", "mediaItems", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaBundleRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mediaItems")
        mediaItemsAdapter.toJson(writer, value.mediaItem)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MediaBundleRaw").append(')')
    }
}
