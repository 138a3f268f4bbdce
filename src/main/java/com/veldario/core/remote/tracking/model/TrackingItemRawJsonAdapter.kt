/*
 * Converts TrackingItemRaw to and from JSON with Moshi, using one adapter per value type. fromJson
 * reads keys in any order into local nullable variables, skips unknown keys and keeps the last
 * value for repeated keys. After the closing brace it requires id and osTypeId before constructing
 * the item. toJson writes all thirteen keys in the fixed order of the options list, including the
 * nested capability list through the list adapter.
 */
package com.veldario.core.remote.tracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class TrackingItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingItemRaw>() {
    /**
     * Indices 0 to 12 in the when of fromJson follow this order, so inserting or moving a name
     * here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "capabilities",
        "category",
        "connected",
        "description",
        "deviceTypeId",
        "explanation",
        "failure",
        "icon",
        "id",
        "information",
        "name",
        "osTypeId",
        "success"
    )

    /**
     * Decodes the capabilities array element by element with the CapabilityRaw adapter Moshi finds
     * for that type, so one malformed entry fails the whole item.
     */
    private val capabilitiesAdapter: JsonAdapter<List<CapabilityRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CapabilityRaw::class.java
            ), emptySet(), "capability"
        )

    /**
     * Shared by all nine optional string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * Looked up for the boxed Integer type, so a JSON null here yields a null deviceTypeId instead
     * of an error.
     */
    private val deviceTypeIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceTypeId")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up for primitive int, which matches the non-null osTypeId property.
     */
    private val osTypeIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "osTypeId")

    override fun fromJson(reader: JsonReader): TrackingItemRaw {
        reader.beginObject()
        var capabilities: List<CapabilityRaw>? = null
        var category: String? = null
        var connected: String? = null
        var description: String? = null
        var deviceTypeId: Int? = null
        var explanation: String? = null
        var failure: String? = null
        var icon: String? = null
        var id: String? = null
        var information: String? = null
        var name: String? = null
        var osTypeId: Int? = null
        var success: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                // An absent or null capabilities array leaves the list null, not empty.
                0 -> capabilities = capabilitiesAdapter.fromJson(reader)
                1 -> category = stringAdapter.fromJson(reader)
                2 -> connected = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> deviceTypeId = deviceTypeIdAdapter.fromJson(reader)
                5 -> explanation = stringAdapter.fromJson(reader)
                6 -> failure = stringAdapter.fromJson(reader)
                7 -> icon = stringAdapter.fromJson(reader)
                // Unlike the other strings, id rejects JSON null outright; for example {"id":null}
                // throws here.
                8 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                9 -> information = stringAdapter.fromJson(reader)
                10 -> name = stringAdapter.fromJson(reader)
                11 -> osTypeId = osTypeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("osTypeId", "osTypeId", reader)
                12 -> success = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run in this order after endObject, so an item lacking both keys reports id
        // first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (osTypeId == null) {
            throw Util.missingProperty("osTypeId", "osTypeId", reader)
        }
        // Every property is passed by name, which is how the local capabilities feeds the property
        // capability.
        return TrackingItemRaw(
            capability = capabilities, category = category, connected = connected,
            description = description, deviceTypeId = deviceTypeId,
            explanation = explanation, failure = failure, icon = icon,
            id = id, information = information, name = name,
            osTypeId = osTypeId, success = success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrackingItemRaw?
    ) {
        // A null item throws NullPointerException rather than writing a JSON null.
        val value_ = Objects.requireNonNull<TrackingItemRaw>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Null optional fields are still passed to their adapters; whether their keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capability)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("connected")
        stringAdapter.toJson(writer, value_.connected)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("deviceTypeId")
        deviceTypeIdAdapter.toJson(writer, value_.deviceTypeId)
        writer.name("explanation")
        stringAdapter.toJson(writer, value_.explanation)
        writer.name("failure")
        stringAdapter.toJson(writer, value_.failure)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("information")
        stringAdapter.toJson(writer, value_.information)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("osTypeId")
        osTypeIdAdapter.toJson(writer, value_.osTypeId)
        writer.name("success")
        stringAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackingItemRaw)"
    }
}
