/*
 * Reads and writes ServiceDataRaw, in which only id, position and typeId are mandatory. fromJson
 * matches each key against the options table by index, stores it in a nullable local and skips
 * unknown keys, then checks the three required locals after the object closes and before
 * construction. Eight fields share four adapters: one nullable String adapter covers all five
 * optional strings, and one Int adapter covers both position and typeId. toJson writes all eight
 * keys in options order.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ServiceDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceDataRaw>() {
    /**
     * Key matching is case-sensitive: this object expects BackColor and ImageBundleName with
     * capitals, unlike ServiceItemRaw, and the indices must stay aligned with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BackColor", "id", "ImageBundleName", "items",
            "position", "text", "typeId", "value")
    /**
     * Despite its name, this nullable adapter also reads imageBundleName, text and value, and
     * nulls pass straight through.
     */
    private val backColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backColor")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Nested items are parsed as ServiceItemRaw objects, whose own adapter recurses into their
     * items.
     */
    private val itemsAdapter: JsonAdapter<List<ServiceItemRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ServiceItemRaw::class.java), emptySet(), "items")
    private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    override fun fromJson(reader: JsonReader): ServiceDataRaw {
        reader.beginObject()
        var backColor: String? = null

        var id: String? = null
        var imageBundleName: String? = null
        var items: List<ServiceItemRaw>? = null
        var position: Int? = null
        var text: String? = null
        var typeId: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backColor = backColorAdapter.fromJson(reader)
                // A null id throws immediately, while a null for an optional key such as BackColor
                // just leaves the local null.
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> imageBundleName = backColorAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                4 -> position = positionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                5 -> text = backColorAdapter.fromJson(reader)
                6 -> typeId = positionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeId", "typeId", reader)
                7 -> value = backColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // {"id":"x","typeId":3} passes the id check but throws here, naming the missing position.
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        if (typeId == null) {
            throw Util.missingProperty("typeId", "typeId", reader)
        }
        return ServiceDataRaw(backColor, id, imageBundleName, items, position, text, typeId, value)
    }

    /**
     * Keys are written with the same capitalization fromJson expects, so the output reads back
     * into the same fields.
     */
    override fun toJson(writer: JsonWriter, value: ServiceDataRaw?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("BackColor")
        backColorAdapter.toJson(writer, value.backColor)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("ImageBundleName")
        backColorAdapter.toJson(writer, value.imageBundleName)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("text")
        backColorAdapter.toJson(writer, value.text)
        writer.name("typeId")
        positionAdapter.toJson(writer, value.typeId)
        writer.name("value")
        backColorAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceDataRaw)"
}
