/*
 * Converts RedemptionRaw to and from JSON through Moshi's streaming reader and writer. fromJson
 * walks the object once, matching each key against a fixed name table and decoding its value with
 * one of four adapters taken from the Moshi instance at construction. Required values are checked
 * for null as they are read, and for presence only after the whole object is consumed. toJson
 * writes every key in a fixed order with the same adapters, which are built once and reused by
 * every call.
 */
package com.veldario.veldario.dalnero.remote.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RedemptionRawJsonAdapter(moshi: Moshi) : JsonAdapter<RedemptionRaw>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; reordering one without the other stores values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "rewardItemId",
        "countWeeklyBadges",
        "redeemedAtUtc",
        "documentAvailable",
        "title",
        "category",
        "shortDescription",
        "textAfterRedemption",
        "image",
        "imageCredits"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cost")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "documentAvailable")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RedemptionRaw {
        // Every local starts as null so that, after the loop, null on a required one means its key
        // never appeared.
        var id: String? = null
        var rewardItemId: String? = null
        var cost: Int? = null
        var redeemedAtUtc: String? = null
        var documentAvailable: Boolean? = null

        var title: String? = null
        var category: String? = null
        var shortDescription: String? = null
        var textAfterRedemption: String? = null
        var image: String? = null
        var imageCredits: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // A key seen twice is decoded twice and the later value wins; a null second value for
            // a required key still throws, even after a valid first one.
            when (reader.selectName(this.options)) {
                // For a required key, a JSON null fails at once with an error naming both names;
                // for example, "rewardItemId": null reports idReward.
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> rewardItemId = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("idReward", "rewardItemId", reader)
                2 -> cost = this.intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cost", "countWeeklyBadges", reader)
                3 -> redeemedAtUtc = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "redeemedAtUtc", reader)
                4 -> documentAvailable = this.booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("documentAvailable", "documentAvailable", reader)

                // Optional keys treat null and absence alike, so the result cannot tell an
                // explicit null from a missing key.
                5 -> title= nullableStringAdapter.fromJson(reader)
                6 -> category = nullableStringAdapter.fromJson(reader)
                7 -> shortDescription = nullableStringAdapter.fromJson(reader)
                8 -> textAfterRedemption = nullableStringAdapter.fromJson(reader)
                9 -> image = nullableStringAdapter.fromJson(reader)
                10 -> imageCredits = nullableStringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    // On -1 selectName leaves the name unconsumed, so it must be skipped before
                    // its value or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Presence is checked only here, after endObject; an object lacking documentAvailable is
        // read to its end and then fails, while one with all five required keys plus "extra": 1
        // yields a RedemptionRaw whose six optional fields are null.
        return RedemptionRaw(
            id = id ?: throw missingProperty("id", "id", reader),
            idReward = rewardItemId ?: throw missingProperty("idReward", "rewardItemId", reader),
            cost = cost ?: throw missingProperty("cost", "countWeeklyBadges", reader),
            date = redeemedAtUtc ?: throw missingProperty("date", "redeemedAtUtc", reader),
            documentAvailable = documentAvailable ?: throw missingProperty("documentAvailable", "documentAvailable", reader),
            title = title,
            category = category,
            description = shortDescription,
            textAfterRedemption = textAfterRedemption,
            image = image,
            imageCredits = imageCredits
        )
    }

    override fun toJson(writer: JsonWriter, redemptionRaw: RedemptionRaw?) {
        if (redemptionRaw == null) {
            // Null is refused outright; writing a null needs the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, redemptionRaw.id)

        writer.name("rewardItemId")
        this.stringAdapter.toJson(writer, redemptionRaw.idReward)

        writer.name("countWeeklyBadges")
        this.intAdapter.toJson(writer, redemptionRaw.cost)

        writer.name("redeemedAtUtc")
        this.stringAdapter.toJson(writer, redemptionRaw.date)

        writer.name("documentAvailable")
        this.booleanAdapter.toJson(writer, redemptionRaw.documentAvailable)

        // The key is always named, but a default JsonWriter drops it when the value is null; it
        // appears as null only with serializeNulls on.
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.title)

        writer.name("category")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.category)

        writer.name("shortDescription")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.description)

        writer.name("textAfterRedemption")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.textAfterRedemption)

        writer.name("image")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.image)

        writer.name("imageCredits")
        this.nullableStringAdapter.toJson(writer, redemptionRaw.imageCredits)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, seen when the adapter is logged or printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RedemptionRaw)"
    }


}
