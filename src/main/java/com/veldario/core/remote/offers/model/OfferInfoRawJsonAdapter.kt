/*
 * Decodes and encodes OfferInfoRaw with Moshi's streaming reader and writer. fromJson puts each
 * known key into a local nullable variable and skips unknown keys. After the object closes it
 * builds OfferInfoRaw, throwing if a required field (id, name, offerTypeId or position) never
 * appeared. The constructor builds only four delegate adapters, and each one serves every field of
 * the same Kotlin type; the nullable string adapter, for example, also reads and writes filterTag,
 * imageMediaBundleName and level. toJson writes the same nine names in a fixed order.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OfferInfoRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferInfoRaw>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; reordering the list would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "durationUnit", "filterTag",
        "id", "imageMediaBundleName", "name", "offerTypeId", "position", "level")

    private val durationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "duration")

    private val durationUnitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "durationUnit")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by offerTypeId and position, which are both required integer fields.
     */
    private val offerTypeIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "offerTypeId")

    override fun toString(): String = "GeneratedJsonAdapter(OfferInfoRaw)"

    override fun fromJson(reader: JsonReader): OfferInfoRaw {
        var duration: Int? = null
        var durationUnit: String? = null
        var filterTag: String? = null
        var id: String? = null
        var imageMediaBundleName: String? = null
        var name: String? = null
        var offerTypeId: Int? = null
        var position: Int? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = durationAdapter.fromJson(reader)
                1 -> durationUnit = durationUnitAdapter.fromJson(reader)
                2 -> filterTag = durationUnitAdapter.fromJson(reader)
                // A key that is present with a JSON null value fails here at once through
                // unexpectedNull, while a key that never appears is caught only after the loop by
                // missingProperty.
                3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> imageMediaBundleName = durationUnitAdapter.fromJson(reader)
                5 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> offerTypeId = offerTypeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerTypeId",
                    "offerTypeId", reader)

                7 -> position = offerTypeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                    "position", reader)

                8 -> level = durationUnitAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value of an unknown key, including nested
                    // objects or arrays, so extra fields from the server do not stop decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","name":"b","offerTypeId":3,"position":1} leaves duration,
        // durationUnit, filterTag, imageMediaBundleName and level null, and removing "position"
        // makes this step throw missingProperty even though every other field decoded.
        return OfferInfoRaw(
            duration = duration,
            durationUnit = durationUnit,
            filterTag = filterTag,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageMediaBundleName = imageMediaBundleName,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            offerTypeId = offerTypeId ?: throw Util.missingProperty("offerTypeId", "offerTypeId", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            level = level
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferInfoRaw?) {
        if (value_ == null) {
            // A null object cannot be written directly, so callers that need to write null must
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("durationUnit")
        durationUnitAdapter.toJson(writer, value_.durationUnit)
        writer.name("filterTag")
        durationUnitAdapter.toJson(writer, value_.filterTag)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("imageMediaBundleName")
        durationUnitAdapter.toJson(writer, value_.imageMediaBundleName)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("offerTypeId")
        offerTypeIdAdapter.toJson(writer, value_.offerTypeId)
        writer.name("position")
        offerTypeIdAdapter.toJson(writer, value_.position)
        writer.name("level")
        durationUnitAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
