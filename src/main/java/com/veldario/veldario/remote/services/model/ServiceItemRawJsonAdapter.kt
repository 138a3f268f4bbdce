/*
 * Converts ServiceItemRaw to and from JSON, including its recursive items list. fromJson scans the
 * keys, uses the index from selectName to choose the target local and skips unknown keys, then
 * throws if id, position or typeId is still null after the object ends. One nullable String
 * adapter is reused for imageBundleName, text, value and backColor, and one Int adapter for
 * position and typeId. toJson writes every key in options order.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ServiceItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceItemRaw>() {
    /**
     * Unlike the ServiceDataRaw table, these keys are camelCase, so a BackColor key here counts as
     * unknown and is skipped; the order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageBundleName", "position", "text",
            "typeId", "value", "items", "backColor")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val imageBundleNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageBundleName")
    private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")
    /**
     * Points back at this same element type: each nested object goes to the ServiceItemRaw adapter
     * that Moshi returns, so trees of any depth in the input are read.
     */
    private val itemsAdapter: JsonAdapter<List<ServiceItemRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ServiceItemRaw::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ServiceItemRaw {
        reader.beginObject()
        var id: String? = null
        var imageBundleName: String? = null
        var position: Int? = null
        var text: String? = null
        var typeId: Int? = null
        var value: String? = null
        var items: List<ServiceItemRaw>? = null
        var backColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys overwrite each other: if id appears twice, the later value is
                // kept.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> imageBundleName = imageBundleNameAdapter.fromJson(reader)
                2 -> position = positionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> text = imageBundleNameAdapter.fromJson(reader)
                4 -> typeId = positionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeId", "typeId", reader)
                5 -> value = imageBundleNameAdapter.fromJson(reader)
                // An explicit null and an absent items key both leave items null, while an empty
                // array yields an empty list.
                6 -> items = itemsAdapter.fromJson(reader)
                7 -> backColor = imageBundleNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks happen only after endObject, so an object lacking id is fully consumed
        // before the error is thrown.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        if (typeId == null) {
            throw Util.missingProperty("typeId", "typeId", reader)
        }
        return ServiceItemRaw(id, imageBundleName, position, text, typeId, value, items, backColor)
    }

    override fun toJson(writer: JsonWriter, value: ServiceItemRaw?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("imageBundleName")
        imageBundleNameAdapter.toJson(writer, value.imageBundleName)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("text")
        imageBundleNameAdapter.toJson(writer, value.text)
        writer.name("typeId")
        positionAdapter.toJson(writer, value.typeId)
        writer.name("value")
        imageBundleNameAdapter.toJson(writer, value.value)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("backColor")
        imageBundleNameAdapter.toJson(writer, value.backColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceItemRaw)"
}
