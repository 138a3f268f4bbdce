/*
 * Converts between JSON objects and FeedListItemRaw by streaming keys through a precomputed name
 * table into local variables, then building the object once the JSON object ends. While reading, a
 * bitmask records which defaulted parameters were supplied. When active was read, the public
 * constructor is called directly. Otherwise the Kotlin synthetic defaults constructor is looked up
 * by reflection once, cached, and given the mask so it fills in active's default. A required key
 * holding JSON null raises an unexpected-null error, and a required key that is absent raises a
 * missing-property error; writing emits every property in declaration order.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FeedListItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedListItemRaw>() {
    /**
     * selectName returns the index of the key in this list, so this order must match the when
     * branches in fromJson; adding a key means adding a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "availableFromUtc", "availableUntilUtc", "classification",
        "classificationFeed", "formatTypeId", "imageFeedBundleName", "itemTypeId", "position",
        "title", "titleFeed", "teaser", "symbol", "active", "pictureCredits"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Both String adapters look up the same type, so whether null is accepted is decided at each
     * call site, which throws for required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "availableUntilUtc")

    /**
     * Shared by formatTypeId, itemTypeId and position; a JSON null for any of them is rejected in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "formatTypeId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(), "active"
    )

    @Volatile
    private var constructorRef: Constructor<FeedListItemRaw>? = null

    override fun fromJson(reader: JsonReader): FeedListItemRaw {
        // All bits set means every defaulted parameter still needs its default; only bit 13, for
        // active as the fourteenth parameter, is ever cleared.
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var availableFromUtc: String? = null
        var availableUntilUtc: String? = null
        var classification: String? = null
        var classificationFeed: String? = null
        var formatTypeId: Int? = null
        var imageFeedBundleName: String? = null
        var itemTypeId: Int? = null
        var position: Int? = null
        var title: String? = null
        var titleFeed: String? = null
        var teaser: String? = null
        var symbol: String? = null
        // This false never reaches the object: if active is not read, bit 13 stays set and the
        // defaults constructor substitutes true.
        var active: Boolean? = false
        var pictureCredits: String? = null
        // A key repeated in the same object overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key present with JSON null fails here with unexpectedNull, which
                // differs from the missingProperty error raised after the loop when the key never
                // appears.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> availableFromUtc =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFromUtc", "availableFromUtc", reader)
                2 -> availableUntilUtc = nullableStringAdapter.fromJson(reader)
                3 -> classification = nullableStringAdapter.fromJson(reader)
                4 -> classificationFeed = nullableStringAdapter.fromJson(reader)
                5 -> formatTypeId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatTypeId", "formatTypeId", reader)
                6 -> imageFeedBundleName = nullableStringAdapter.fromJson(reader)
                7 -> itemTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemTypeId", "itemTypeId", reader)
                8 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> titleFeed = nullableStringAdapter.fromJson(reader)
                11 -> teaser = nullableStringAdapter.fromJson(reader)
                12 -> symbol = nullableStringAdapter.fromJson(reader)
                13 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                    // 0x2000 is bit 13; clearing it marks active as supplied and turns mask from
                    // -1 into -8193.
                    mask = mask and 0x2000.inv()
                }
                14 -> pictureCredits = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only bit 13 cleared means "active" was read, so no default value is needed.
        return if (mask == -8193) {
            // Required fields are checked in parameter order, so the error names the first one
            // missing.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (availableFromUtc == null) {
                throw Util.missingProperty("availableFromUtc", "availableFromUtc", reader)
            } else if (formatTypeId == null) {
                throw Util.missingProperty("formatTypeId", "formatTypeId", reader)
            } else if (itemTypeId == null) {
                throw Util.missingProperty("itemTypeId", "itemTypeId", reader)
            } else if (position == null) {
                throw Util.missingProperty("position", "position", reader)
            } else {
                // active!! cannot fail here, because reaching this branch means bit 13 was cleared
                // right after active received a non-null value.
                FeedListItemRaw(
                    id,
                    availableFromUtc,
                    availableUntilUtc,
                    classification,
                    classificationFeed,
                    formatTypeId,
                    imageFeedBundleName,
                    itemTypeId,
                    position,
                    title,
                    titleFeed,
                    teaser,
                    symbol,
                    active!!,
                    pictureCredits
                )
            }
        } else {
            // The signature is the fifteen property types, then an Int mask and a marker;
            // primitive slots use javaPrimitiveType so the lookup matches int and boolean
            // parameters, and a set bit i makes the constructor use the default for parameter i.
            val localConstructor: Constructor<FeedListItemRaw> =
                this.constructorRef ?: FeedListItemRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments are evaluated in order, so a missing required field throws before
            // reflection runs; for example, with active absent, mask stays -1, bit 13 is set and
            // the new object gets active = true.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                availableFromUtc ?: throw Util.missingProperty("availableFromUtc", "availableFromUtc", reader),
                availableUntilUtc,
                classification,
                classificationFeed,
                formatTypeId ?: throw Util.missingProperty("formatTypeId", "formatTypeId", reader),
                imageFeedBundleName,
                itemTypeId ?: throw Util.missingProperty("itemTypeId", "itemTypeId", reader),
                position ?: throw Util.missingProperty("position", "position", reader),
                title,
                titleFeed,
                teaser,
                symbol,
                active,
                pictureCredits,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedListItemRaw?) {
        // Null is refused rather than written as JSON null; nullable use needs a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written in declaration order, each through the same adapter that
            // reads it back in fromJson.
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("availableFromUtc")
            this.stringAdapter.toJson(writer, value.availableFromUtc)
            writer.name("availableUntilUtc")
            this.nullableStringAdapter.toJson(writer, value.availableUntilUtc)
            writer.name("classification")
            this.nullableStringAdapter.toJson(writer, value.classification)
            writer.name("classificationFeed")
            this.nullableStringAdapter.toJson(writer, value.classificationFeed)
            writer.name("formatTypeId")
            this.intAdapter.toJson(writer, value.formatTypeId)
            writer.name("imageFeedBundleName")
            this.nullableStringAdapter.toJson(writer, value.imageFeedBundleName)
            writer.name("itemTypeId")
            this.intAdapter.toJson(writer, value.itemTypeId)
            writer.name("position")
            this.intAdapter.toJson(writer, value.position)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value.title)
            writer.name("titleFeed")
            this.nullableStringAdapter.toJson(writer, value.titleFeed)
            writer.name("teaser")
            this.nullableStringAdapter.toJson(writer, value.teaser)
            writer.name("symbol")
            this.nullableStringAdapter.toJson(writer, value.symbol)
            writer.name("active")
            this.booleanAdapter.toJson(writer, value.active)
            writer.name("pictureCredits")
            this.nullableStringAdapter.toJson(writer, value.pictureCredits)
            writer.endObject()
        }
    }

    /**
     * Fixed label that identifies this adapter in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedListItemRaw)"
    }
}
