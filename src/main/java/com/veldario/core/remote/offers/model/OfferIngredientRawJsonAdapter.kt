/*
 * Decodes and encodes OfferIngredientRaw in the same way. A loop over the object's keys fills
 * local nullable variables and skips unknown keys, and the object is built only after endObject,
 * when id, name and position are checked for presence. quantity and unit stay null when they are
 * absent or null. One string adapter serves both id and name.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OfferIngredientRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferIngredientRaw>() {
    /**
     * The indexes that selectName returns follow this order, from id at 0 to unit at 4, and must
     * stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position", "quantity",
        "unit")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "position")

    /**
     * Uses the boxed Float type, so a JSON null or a missing quantity becomes Kotlin null instead
     * of causing a failure.
     */
    private val quantityAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "quantity")

    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(OfferIngredientRaw)"

    override fun fromJson(reader: JsonReader): OfferIngredientRaw {
        var id: String? = null
        var name: String? = null
        var position: Int? = null
        var quantity: Float? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here through unexpectedNull; an absent id is
                // reported later by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                    "position", reader)

                3 -> quantity = quantityAdapter.fromJson(reader)
                4 -> unit = unitAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"x","name":"Salt","position":2,"grams":5} skips "grams" and returns
        // quantity and unit as null; without "name" this step throws missingProperty.
        return OfferIngredientRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            quantity = quantity,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferIngredientRaw?) {
        if (value_ == null) {
            // To write a null value, wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        unitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
