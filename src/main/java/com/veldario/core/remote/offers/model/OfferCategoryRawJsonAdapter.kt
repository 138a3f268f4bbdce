/*
 * Converts OfferCategoryRaw to and from JSON with Moshi. fromJson collects the six keys into
 * nullable locals, skips unknown keys and rejects null or missing id, name and position. It then
 * calls the constructor with named arguments. toJson writes all six keys in options order. No
 * parameter here has a default, so no mask or reflective constructor is needed.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class OfferCategoryRawJsonAdapter(moshi: Moshi) : JsonAdapter<OfferCategoryRaw>() {
    /**
     * The order of these names fixes the indices matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "groups",
        "id",
        "name",
        "position",
        "tags",
        "displayTypeId"
    )
    
    /**
     * Decodes the "groups" array into OfferGroupRaw items. A null or missing array leaves groups
     * null.
     */
    private val groupsAdapter: JsonAdapter<List<OfferGroupRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OfferGroupRaw::class.java), emptySet(),
        "groups"
    )
    /**
     * Used for both id and name, in reading and in writing. A null result is rejected at each use.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * Reads the primitive int for position. A null result is rejected with unexpectedNull.
     */
    private val positionAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "position"
    )
    private val tagsAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "tags"
    )

    /**
     * Uses the boxed Integer type because displayTypeId is nullable. Here a JSON null simply
     * becomes null.
     */
    private val displayTypeIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "displayTypeId"
    )
    /**
     * A repeated key overwrites the earlier value, so the last one wins. An explicit null for id,
     * name or position throws unexpectedNull during the loop.
     */
    override fun fromJson(reader: JsonReader): OfferCategoryRaw {
        reader.beginObject()
        var groups: List<OfferGroupRaw>? = null
        var id: String? = null
        var name: String? = null
        var position: Int? = null
        var tags: String? = null
        var displayTypeId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> groups = this.groupsAdapter.fromJson(reader)
                1 -> {
                    id = this.idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // name is read through idAdapter, the same String adapter used for id.
                2 -> {
                    name = this.idAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    position = this.positionAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull(
                            "position", "position",
                            reader
                        )
                    }
                }
                4 -> tags = this.tagsAdapter.fromJson(reader)
                5 -> {
                    displayTypeId = this.displayTypeIdAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key has its name and value both skipped so the next
                    // hasNext/selectName starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported through missingProperty. Absent optional keys stay
        // null.
        return OfferCategoryRaw(
            groups = groups,
            id = id ?: throw Util.missingProperty(
                "id", "id",
                reader
            ),
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            position = position ?: throw Util.missingProperty(
                "position", "position", reader
            ),
            tags = tags,
            displayTypeId = displayTypeId
        )
    }

    /**
     * A null value is refused. Callers wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: OfferCategoryRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        this.groupsAdapter.toJson(writer, value.groups)
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("name")
        this.idAdapter.toJson(writer, value.name)
        writer.name("position")
        this.positionAdapter.toJson(writer, value.position)
        writer.name("tags")
        this.tagsAdapter.toJson(writer, value.tags)
        writer.name("displayTypeId")
        this.displayTypeIdAdapter.toJson(writer, value.displayTypeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferCategoryRaw)"
}
