/*
 * Parses and writes MediaContainerRaw, the outer JSON object that holds latestVersionNumber and
 * the mediaBundles list. The list goes to Moshi's List<MediaBundleRaw> adapter, which decodes each
 * element as a bundle with its nested items, so one bad item anywhere fails the whole container.
 * latestVersionNumber must be present and non-null. mediaBundles may be absent or null, and then
 * it stays null. Unknown keys are skipped.
 */
package com.veldario.core.remote.mediaitem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MediaContainerRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaContainerRaw>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("latestVersionNumber", "mediaBundles")

    /**
     * Int::class.java is the primitive int type, so Moshi's adapter for it throws on a JSON null
     * or a fraction such as 1.5 before the Elvis check runs.
     */
    private val latestVersionNumberAdapter: JsonAdapter<Int> =
            moshi.adapter(
                    Int::class.java,
                    emptySet(), "latestVersionNumber")

    private val mediaBundlesAdapter: JsonAdapter<List<MediaBundleRaw>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                    List::class.java,
                    MediaBundleRaw::class.java
                ),
            emptySet(),
            "mediaBundles")

    override fun fromJson(reader: JsonReader): MediaContainerRaw {
        reader.beginObject()
        // The boxed Int? lets an absent key be told apart from a real 0 after the loop.
        var latestVersionNumber: Int? = null
        var mediaBundles: List<MediaBundleRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latestVersionNumber = latestVersionNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latestVersionNumber", "latestVersionNumber",
                                    reader)

                }
                1 -> {
                    mediaBundles = mediaBundlesAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        // For example, {"mediaBundles":[]} leaves latestVersionNumber null and throws
        // missingProperty, while {"latestVersionNumber":3} yields version 3 with null bundles.
        return MediaContainerRaw(
            latestVersionNumber = latestVersionNumber ?: throw
            Util.missingProperty("latestVersionNumber", "latestVersionNumber", reader),
            mediaBundles = mediaBundles
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaContainerRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latestVersionNumber")
        latestVersionNumberAdapter.toJson(writer, value.latestVersionNumber)
        writer.name("mediaBundles")
        mediaBundlesAdapter.toJson(writer, value.mediaBundles)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MediaContainerRaw").append(')')
    }
}
