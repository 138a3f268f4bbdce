/*
 * Converts RewardRaw to and from JSON through Moshi's streaming reader and writer. fromJson reads
 * each key once, matches it by index against a fixed name table and decodes it with one of four
 * adapters fetched from Moshi at construction. Required fields fail on an explicit null while
 * reading, and on absence only after the object is closed. toJson emits all twelve keys in table
 * order using the same adapters, which are built once and reused by every call.
 */
package com.veldario.veldario.dalnero.remote.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardRawJsonAdapter(moshi: Moshi) : JsonAdapter<RewardRaw>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "position",
        "title",
        "category",
        "shortDescription",
        "textBeforeRedemption",
        "textAfterRedemption",
        "image",
        "imageCredits",
        "weeklyBadgesRequired",
        "limitationPerUser",
        "limitationTypeId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Requested as the boxed Integer type so a JSON null for limitationPerUser decodes to null,
     * whereas intAdapter, built on primitive int, refuses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    override fun fromJson(reader: JsonReader): RewardRaw {

        // Required fields are tracked as nullable here only so a missing key can be detected after
        // the loop.
        var id: String? = null
        var position: Int? = null
        var weeklyBadgesRequired: Int? = null
        var limitationTypeId: Int? = null

        var title: String? = null
        var category: String? = null
        var shortDescription: String? = null
        var textBeforeRedemption: String? = null
        var textAfterRedemption: String? = null
        var image: String? = null
        var imageCredits: String? = null
        var limitationPerUser: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Three keys carry ints: indices 9 and 11 are required and use intAdapter, while index
            // 10 is optional and uses nullableIntAdapter.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> position = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("position", "position", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> category = nullableStringAdapter.fromJson(reader)

                4 -> shortDescription = nullableStringAdapter.fromJson(reader)
                5 -> textBeforeRedemption = nullableStringAdapter.fromJson(reader)
                6 -> textAfterRedemption = nullableStringAdapter.fromJson(reader)
                7 -> image = nullableStringAdapter.fromJson(reader)
                8 -> imageCredits = nullableStringAdapter.fromJson(reader)
                // weeklyBadgesRequired fills price, and the error names price alongside the JSON
                // key.
                9 -> weeklyBadgesRequired = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("price", "weeklyBadgesRequired", reader)
                // Both null and absence leave limit null.
                10 -> limitationPerUser = nullableIntAdapter.fromJson(reader)
                11 -> limitationTypeId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("limitType", "limitationTypeId", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped first and
                    // then its value, whatever its nesting.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"id":"x","position":2,"weeklyBadgesRequired":5,"limitationTypeId":1}
        // yields price 5, limitType 1, and null for limit and every text field; dropping
        // "position" instead fails here naming position.
        return RewardRaw(
            id = id ?: throw missingProperty("id", "id", reader),
            position = position ?: throw missingProperty("position", "position", reader),
            title = title,
            category = category,
            description = shortDescription,
            textBeforeRedemption = textBeforeRedemption,
            textAfterRedemption = textAfterRedemption,
            image = image,
            imageCredits = imageCredits,
            price = weeklyBadgesRequired ?: throw missingProperty("price", "weeklyBadgesRequired", reader),
            limit = limitationPerUser,
            limitType = limitationTypeId ?: throw missingProperty("limitType", "limitationTypeId", reader)

        )
    }

    override fun toJson(writer: JsonWriter, rewardRaw: RewardRaw?) {
        // Null is refused; callers wanting to write null must use the nullSafe wrapper.
        if (rewardRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, rewardRaw.id)

        writer.name("position")
        intAdapter.toJson(writer, rewardRaw.position)

        writer.name("title")
        nullableStringAdapter.toJson(writer, rewardRaw.title)

        writer.name("category")
        nullableStringAdapter.toJson(writer, rewardRaw.category)

        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, rewardRaw.description)

        writer.name("textBeforeRedemption")
        nullableStringAdapter.toJson(writer, rewardRaw.textBeforeRedemption)

        writer.name("textAfterRedemption")
        nullableStringAdapter.toJson(writer, rewardRaw.textAfterRedemption)

        writer.name("image")
        nullableStringAdapter.toJson(writer, rewardRaw.image)

        writer.name("imageCredits")
        nullableStringAdapter.toJson(writer, rewardRaw.imageCredits)

        writer.name("weeklyBadgesRequired")
        intAdapter.toJson(writer, rewardRaw.price)

        // With a default JsonWriter a null limit drops this key entirely; it is written as null
        // only when serializeNulls is enabled.
        writer.name("limitationPerUser")
        nullableIntAdapter.toJson(writer, rewardRaw.limit)

        writer.name("limitationTypeId")
        intAdapter.toJson(writer, rewardRaw.limitType)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, used when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RewardRaw)"
    }
}
