/*
 * Converts offer JSON objects to OfferRaw and back with Moshi, matching each key by its index in a
 * fixed name table. fromJson walks the object once and decodes each known value with a delegate
 * adapter into a nullable local. It skips unknown keys, then builds OfferRaw and fails when id,
 * name, offerTypeId or position never arrived. Delegates are shared by value type rather than kept
 * per field, so one string adapter and one Int adapter each serve many keys. toJson writes all 23
 * keys in table order through the same delegates.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class OfferRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferRaw>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed to these indices. Inserting or reordering a name here shifts every later index, so
     * the branches must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "description",
        "downloadable",
        "duration",
        "durationUnit",
        "filterTag",
        "baseServing",
        "calories",
        "carbs",
        "fat",
        "ingredients",
        "protein",
        "level",
        "imageMediaBundleName",
        "items",
        "name",
        "offerTypeId",
        "position",
        "tools",
        "videoMediaBundleName",
        "quoteImageMediaBundleName",
        "quoteName",
        "quoteText"
    )

    /**
     * Shared by id and name. The String adapter turns a JSON null into null, which fromJson
     * rejects for both keys with an unexpected-null error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Serves every optional string key, not only description: durationUnit, filterTag, level,
     * tools, the three media bundle names, quoteName and quoteText.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The boxed Boolean type gives an adapter that reads a JSON null as null instead of failing.
     */
    private val downloadableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "downloadable")
    /**
     * A boxed Int adapter shared by duration, baseServing, calories, carbs, fat and protein, so a
     * JSON null for any of them yields null.
     */
    private val durationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")
    /**
     * Types.newParameterizedType builds the List<OfferIngredientRaw> type, so Moshi resolves an
     * adapter that decodes each element as OfferIngredientRaw.
     */
    private val ingredientsAdapter: JsonAdapter<List<OfferIngredientRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OfferIngredientRaw::class.java),
        emptySet(),
        "ingredients"
    )
    private val itemsAdapter: JsonAdapter<List<OfferItemRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OfferItemRaw::class.java),
        emptySet(),
        "items"
    )
    /**
     * A primitive Int adapter shared by offerTypeId and position. Both keys are required, and
     * neither takes null.
     */
    private val offerTypeIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "offerTypeId"
    )

    /**
     * Every local starts as null so that, after the loop, a key that never appeared can be told
     * apart from one that was read. If a key repeats, the later value overwrites the earlier one;
     * for example, "duration":5 followed by "duration":7 gives 7.
     */
    override fun fromJson(reader: JsonReader): OfferRaw {
        var id: String? = null
        var description: String? = null
        var downloadable: Boolean? = null
        var duration: Int? = null
        var durationUnit: String? = null
        var filterTag: String? = null
        var baseServing: Int? = null
        var calories: Int? = null
        var carbs: Int? = null
        var fat: Int? = null
        var ingredients: List<OfferIngredientRaw>? = null
        var protein: Int? = null
        var level: String? = null
        var imageMediaBundleName: String? = null
        var items: List<OfferItemRaw>? = null
        var name: String? = null
        var offerTypeId: Int? = null
        var position: Int? = null
        var tools: String? = null
        var videoMediaBundleName: String? = null
        var quoteImageMediaBundleName: String? = null
        var quoteName: String? = null
        var quoteText: String? = null
        
        reader.beginObject()
        // Example: {"id":"o1","name":"Oats","offerTypeId":2,"position":0,"extra":true} selects
        // indices 0, 15, 16, 17 and then -1. "extra" is skipped, and every optional field stays
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id":null fails here, at once. A missing id fails only after the
                // object is closed.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> downloadable = downloadableAdapter.fromJson(reader)
                3 -> duration = durationAdapter.fromJson(reader)
                4 -> durationUnit = descriptionAdapter.fromJson(reader)
                5 -> filterTag = descriptionAdapter.fromJson(reader)
                6 -> baseServing = durationAdapter.fromJson(reader)
                7 -> calories = durationAdapter.fromJson(reader)
                8 -> carbs = durationAdapter.fromJson(reader)
                9 -> fat = durationAdapter.fromJson(reader)
                10 -> ingredients = ingredientsAdapter.fromJson(reader)
                11 -> protein = durationAdapter.fromJson(reader)
                12 -> level = descriptionAdapter.fromJson(reader)
                13 -> imageMediaBundleName = descriptionAdapter.fromJson(reader)
                14 -> items = itemsAdapter.fromJson(reader)
                15 -> name = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                16 -> offerTypeId = offerTypeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerTypeId", "offerTypeId", reader)
                17 -> position = offerTypeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                18 -> tools = descriptionAdapter.fromJson(reader)
                19 -> videoMediaBundleName = descriptionAdapter.fromJson(reader)
                20 -> quoteImageMediaBundleName = descriptionAdapter.fromJson(reader)
                21 -> quoteName = descriptionAdapter.fromJson(reader)
                22 -> quoteText = descriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. It runs only after hasNext reports no more names.
        reader.endObject()

        // Required keys that never appeared are caught here, in argument order, so a missing id is
        // reported before a missing name. Optional fields that never appeared stay null.
        return OfferRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description,
            downloadable = downloadable,
            duration = duration,
            durationUnit = durationUnit,
            filterTag = filterTag,
            baseServing = baseServing,
            calories = calories,
            carbs = carbs,
            fat = fat,
            ingredients = ingredients,
            protein = protein,
            level = level,
            imageMediaBundleName = imageMediaBundleName,
            items = items,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            offerTypeId = offerTypeId ?: throw Util.missingProperty("offerTypeId", "offerTypeId", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            tools = tools,
            videoMediaBundleName = videoMediaBundleName,
            quoteImageMediaBundleName = quoteImageMediaBundleName,
            quoteName = quoteName,
            quoteText = quoteText
        )
    }

    /**
     * A null offer throws instead of writing JSON null. Callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, offer: OfferRaw?) {
        if (offer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null optional ones. Whether a null field appears as null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        
        writer.name("id")
        idAdapter.toJson(writer, offer.id)
        
        writer.name("description")
        descriptionAdapter.toJson(writer, offer.description)
        
        writer.name("downloadable")
        downloadableAdapter.toJson(writer, offer.downloadable)
        
        writer.name("duration")
        durationAdapter.toJson(writer, offer.duration)
        
        writer.name("durationUnit")
        descriptionAdapter.toJson(writer, offer.durationUnit)
        
        writer.name("filterTag")
        descriptionAdapter.toJson(writer, offer.filterTag)
        
        writer.name("baseServing")
        durationAdapter.toJson(writer, offer.baseServing)
        
        writer.name("calories")
        durationAdapter.toJson(writer, offer.calories)
        
        writer.name("carbs")
        durationAdapter.toJson(writer, offer.carbs)
        
        writer.name("fat")
        durationAdapter.toJson(writer, offer.fat)
        
        writer.name("ingredients")
        ingredientsAdapter.toJson(writer, offer.ingredients)
        
        writer.name("protein")
        durationAdapter.toJson(writer, offer.protein)
        
        writer.name("level")
        descriptionAdapter.toJson(writer, offer.level)
        
        writer.name("imageMediaBundleName")
        descriptionAdapter.toJson(writer, offer.imageMediaBundleName)
        
        writer.name("items")
        itemsAdapter.toJson(writer, offer.items)
        
        writer.name("name")
        idAdapter.toJson(writer, offer.name)
        
        writer.name("offerTypeId")
        offerTypeIdAdapter.toJson(writer, offer.offerTypeId)
        
        writer.name("position")
        offerTypeIdAdapter.toJson(writer, offer.position)
        
        writer.name("tools")
        descriptionAdapter.toJson(writer, offer.tools)
        
        writer.name("videoMediaBundleName")
        descriptionAdapter.toJson(writer, offer.videoMediaBundleName)
        
        writer.name("quoteImageMediaBundleName")
        descriptionAdapter.toJson(writer, offer.quoteImageMediaBundleName)
        
        writer.name("quoteName")
        descriptionAdapter.toJson(writer, offer.quoteName)
        
        writer.name("quoteText")
        descriptionAdapter.toJson(writer, offer.quoteText)
        
        writer.endObject()
    }

    /**
     * The label only identifies the adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OfferRaw)"
}
