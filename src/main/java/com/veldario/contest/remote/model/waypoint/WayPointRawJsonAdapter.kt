/*
 * Parses and writes WayPointRaw JSON and honours orientation's Kotlin default value. fromJson
 * gathers each key into a local and records in mask0 whether orientation was supplied. If it was,
 * the public constructor is called directly. Otherwise the synthetic default-argument constructor
 * is looked up reflectively, cached in constructorRef and invoked with the mask, so Kotlin fills
 * in the default. toJson writes all ten keys in declaration order.
 */
package com.veldario.contest.remote.model.waypoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class WayPointRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WayPointRaw>() {
    /**
     * Each name's index is its branch number in fromJson; orientation sits at 9, which is the bit
     * the mask clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "lat",
        "long",
        "position",
        "stopover",
        "trackId",
        "image",
        "text",
        "link",
        "orientation",
    )

    /**
     * This adapter is shared by id and trackId, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "lat",
    )

    /**
     * This adapter serves both position and orientation.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "position",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "stopover",
    )

    /**
     * This adapter is used by image, text and link, so JSON nulls are accepted for those three.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image",
    )

    /**
     * Caches the reflective constructor lookup; Volatile makes a stored reference visible across
     * threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WayPointRaw>? = null

    override fun fromJson(reader: JsonReader): WayPointRaw {
        // With every bit set, every defaultable parameter takes its default; only bit 9, for
        // orientation, is ever cleared.
        var mask0 = -1
        var id: String? = null
        var lat: Double? = null
        var longitude: Double? = null
        var position: Int? = null
        var stopover: Boolean? = null
        var trackId: String? = null
        var image: String? = null
        var text: String? = null
        var link: String? = null
        // orientation starts at 0 so the constructor call always has an int to pass; while bit 9
        // stays set, the synthetic constructor replaces it with the declared default.
        var orientation = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lat",
                    "lat",
                    reader,
                )
                2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "long",
                    "long",
                    reader,
                )
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position",
                    "position",
                    reader,
                )
                4 -> stopover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stopover",
                    "stopover",
                    reader,
                )
                5 -> trackId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackId",
                    "trackId",
                    reader,
                )
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> text = nullableStringAdapter.fromJson(reader)
                8 -> link = nullableStringAdapter.fromJson(reader)
                9 -> {
                    orientation = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orientation", "orientation", reader)
                    // 0xFFFFFDFF is all ones with bit 9 (0x200) cleared, marking orientation as
                    // supplied: -1 and 0xFFFFFDFF gives 0xFFFFFDFF.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only an explicit orientation key reaches this direct path; a repeated key leaves the
        // mask unchanged, since clearing the bit twice has no further effect.
        if (mask0 == 0xFFFFFDFF.toInt()) {
            return WayPointRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                long = longitude ?: throw Util.missingProperty("long", "long", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                stopover = stopover ?: throw Util.missingProperty("stopover", "stopover", reader),
                trackId = trackId ?: throw Util.missingProperty("trackId", "trackId", reader),
                image = image,
                text = text,
                link = link,
                orientation = orientation,
            )
        }

        // The signature mirrors the JVM synthetic constructor: the ten properties, using
        // primitives for non-null numbers and booleans, then the Int mask and the
        // DefaultConstructorMarker.
        val constructor = constructorRef ?: WayPointRaw::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // With mask0 still -1, the constructor ignores the passed orientation and applies the
        // default 0, and the trailing null fills the marker slot. Missing required keys still
        // throw before the call.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            longitude ?: throw Util.missingProperty("long", "long", reader),
            position ?: throw Util.missingProperty("position", "position", reader),
            stopover ?: throw Util.missingProperty("stopover", "stopover", reader),
            trackId ?: throw Util.missingProperty("trackId", "trackId", reader),
            image,
            text,
            link,
            orientation,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WayPointRaw?) {
        if (value == null) {
            // Null input is refused; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, value.long)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("stopover")
        booleanAdapter.toJson(writer, value.stopover)
        writer.name("trackId")
        stringAdapter.toJson(writer, value.trackId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("orientation")
        // orientation is always written, so a round trip turns an omitted key into an explicit 0.
        intAdapter.toJson(writer, value.orientation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WayPointRaw)"
}
