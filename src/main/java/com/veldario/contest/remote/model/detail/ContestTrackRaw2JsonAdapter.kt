/*
 * Converts ContestTrackRaw2 to and from JSON objects with Moshi. fromJson walks the object's keys
 * once, keeping each recognised value in a local variable and clearing one mask bit for each
 * padding key it sees. After the object ends it checks the required properties and builds the
 * instance in one of two ways. If every padding key was present it uses the plain constructor;
 * otherwise it uses Kotlin's default-arguments constructor, found by reflection and cached in
 * constructorRef. toJson writes all fourteen properties in declaration order through the same
 * per-type adapters.
 */
package com.veldario.contest.remote.model.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ContestTrackRaw2JsonAdapter(moshi: Moshi) : JsonAdapter<ContestTrackRaw2>() {
    /**
     * The order of keys here fixes the index selectName returns, so it must stay aligned with the
     * when branches below; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "id", "length", "name", "position", "steps", "zoom", "mediaBundleName", "path",
            "style", "paddingBottom", "paddingRight", "paddingLeft", "paddingTop")

    /**
     * Shared by description, name, mediaBundleName and style; the last argument names only the
     * first property it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Shared by the two required strings, id and path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * One primitive Int adapter serves length, position, steps and all four paddings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "length")

    /**
     * The boxed Double type lets a JSON null for zoom come back as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "zoom")

    /**
     * Holds the reflected default-arguments constructor after the first lookup. It is volatile so
     * that a value stored by one thread is seen by others; concurrent first calls may each do the
     * lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ContestTrackRaw2>? = null

    override fun fromJson(reader: JsonReader): ContestTrackRaw2 {
        var description: String? = null
        var id: String? = null
        var length: Int? = null
        var name: String? = null
        var position: Int? = null
        var steps: Int? = null
        var zoom: Double? = null
        var mediaBundleName: String? = null
        var path: String? = null
        var style: String? = null
        // Paddings start at 0 so that the !! below and the reflective call always get an int. When
        // a padding key is absent, its mask bit stays set, and the default-arguments constructor
        // then uses the declared -1 instead of this 0.
        var paddingBottom: Int? = 0
        var paddingRight: Int? = 0
        var paddingLeft: Int? = 0
        var paddingTop: Int? = 0
        // Bits 10 to 13 stand for the padding parameters at those positions in the constructor.
        // All bits start set, meaning "use the default", and reading a padding key clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name, whose value
            // is then skipped; if a key repeats, its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for id is rejected here at once, while an absent id is caught
                    // only after the loop.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    length = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("length", "length", reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    position = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("position", "position", reader)
                }
                5 -> {
                    steps = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("steps", "steps", reader)
                }
                6 -> {
                    zoom = nullableDoubleAdapter.fromJson(reader)
                }
                7 -> {
                    mediaBundleName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    path = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                }
                9 -> {
                    style = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    paddingBottom = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paddingBottom", "paddingBottom", reader)
                    // 0x400 is bit 10, the parameter index of paddingBottom; the other padding
                    // branches clear bits 11, 12 and 13 the same way.
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    paddingRight = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paddingRight", "paddingRight", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    paddingLeft = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paddingLeft", "paddingLeft", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    paddingTop = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paddingTop", "paddingTop", reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // -15361 is -1 with 0x3C00 cleared, so it means all four padding keys were seen and no
        // defaults are needed. If only paddingTop is missing, the mask ends as -7169 with bit 13
        // still set, and control falls through to the reflective path.
        if (mask == -15361) {
            return ContestTrackRaw2(
                    description = description,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    length = length ?: throw Util.missingProperty("length", "length", reader),
                    name = name,
                    position = position
                            ?: throw Util.missingProperty("position", "position", reader),
                    steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
                    zoom = zoom,
                    mediaBundleName = mediaBundleName,
                    path = path ?: throw Util.missingProperty("path", "path", reader),
                    style = style,
                    paddingBottom = paddingBottom!!,
                    paddingRight = paddingRight!!,
                    paddingLeft = paddingLeft!!,
                    paddingTop = paddingTop!!
            )
        }
        // This matches Kotlin's synthetic constructor: the fourteen property types, then an int
        // mask and the DEFAULT_CONSTRUCTOR_MARKER type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ContestTrackRaw2::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties are checked again because this path runs whenever any padding is
        // missing. mask tells the constructor which paddings to default, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
                description,
                id ?: throw Util.missingProperty("id", "id", reader),
                length ?: throw Util.missingProperty("length", "length", reader),
                name,
                position ?: throw Util.missingProperty("position", "position", reader),
                steps ?: throw Util.missingProperty("steps", "steps", reader),
                zoom,
                mediaBundleName, path ?: throw Util.missingProperty("path", "path", reader),
                style, paddingBottom, paddingRight, paddingLeft, paddingTop, mask, null)
    }

    /**
     * Unlike fromJson, this refuses a null value; callers that need to write null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ContestTrackRaw2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to the writer, including nulls and paddings still at -1, so a
        // round trip keeps the -1 values.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("length")
        intAdapter.toJson(writer, value.length)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("steps")
        intAdapter.toJson(writer, value.steps)
        writer.name("zoom")
        nullableDoubleAdapter.toJson(writer, value.zoom)
        writer.name("mediaBundleName")
        nullableStringAdapter.toJson(writer, value.mediaBundleName)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("paddingBottom")
        intAdapter.toJson(writer, value.paddingBottom)
        writer.name("paddingRight")
        intAdapter.toJson(writer, value.paddingRight)
        writer.name("paddingLeft")
        intAdapter.toJson(writer, value.paddingLeft)
        writer.name("paddingTop")
        intAdapter.toJson(writer, value.paddingTop)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in logs and error messages.
     */
    override fun toString(): String {
        return (("GeneratedJsonAdapter("
                + "ContestTrackRaw2)"))
    }
}
