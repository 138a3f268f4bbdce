/*
 * Converts between JSON objects and OfferItemRaw values with Moshi. fromJson streams the object's
 * keys, matches each against the options table by index and keeps each value in a local. Required
 * fields fail at once on JSON null, and after the object ends if they were absent. A bit mask
 * records whether the two sound flags appeared, and that decides between the plain constructor and
 * a defaults constructor found by reflection and cached in constructorRef. toJson writes every
 * property back under the same names in the same fixed order.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class OfferItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<OfferItemRaw>() {
    /**
     * This list's order is the contract with the when branches in fromJson: selectName returns a
     * key's index in this list, or -1 for a key that is not listed. Inserting, removing or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "downloadable",
        "descriptions", "duration", "durationUnit", "group", "position", "name",
        "audioMediaBundleName", "clarification", "imageMediaBundleName", "ingredients",
        "iterations", "restPeriod", "restPeriodUnit", "teaser", "videoStartSec", "videoEndSec",
        "tools", "videoMediaBundleName", "restSoundAvailable", "actionSoundAvailable")

    /**
     * Shared by id and name; the non-null guarantee comes from the ?: throw at each use in
     * fromJson, not from the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One adapter serves downloadable and both sound flags, and each use adds its own null check.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "downloadable")
    private val descriptionsAdapter: JsonAdapter<List<DescriptionRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionRaw::class.java), emptySet(), "descriptions")
    /**
     * Uses the boxed Integer type, so a JSON null reads as a Kotlin null for the optional counts
     * and times instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "durationUnit")
    /**
     * Primitive int type, used only for position, which fromJson requires to be present and
     * non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")
    private val ingredientsAdapter: JsonAdapter<List<OfferIngredientRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, OfferIngredientRaw::class.java), emptySet(), "ingredients")

    @Volatile
    private var constructorRef: Constructor<OfferItemRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfferItemRaw)"

    /**
     * Reads exactly one JSON object. A repeated key overwrites the earlier value, and repeating a
     * sound flag just clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): OfferItemRaw {
        reader.beginObject()

        // All bits start set, and only bits 20 and 21 are ever cleared, one for each defaulted
        // property found. Example: if only restSoundAvailable appears, mask0 ends as 0xffefffff.
        var mask0 = -1
        var id: String? = null
        var downloadable: Boolean? = null
        var descriptions: List<DescriptionRaw>? = null
        var duration: Int? = null
        var durationUnit: String? = null
        var group: String? = null
        var position: Int? = null
        var name: String? = null
        var audioMediaBundleName: String? = null
        var clarification: String? = null
        var imageMediaBundleName: String? = null
        var ingredients: List<OfferIngredientRaw>? = null
        var iterations: Int? = null
        var restPeriod: Int? = null
        var restPeriodUnit: String? = null
        var teaser: String? = null
        var videoStartSec: Int? = null
        var videoEndSec: Int? = null
        var tools: String? = null
        var videoMediaBundleName: String? = null
        // False is only a placeholder: when the matching mask bit stays set, the defaults
        // constructor ignores this value and applies the model's declared default.
        var restSoundAvailable: Boolean = false
        var actionSoundAvailable: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required string: an explicit JSON null fails here with unexpectedNull, while an
                // absent key fails only after the object ends, with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> downloadable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("downloadable", "downloadable", reader)
                // Nullable fields accept both JSON null and absence, and leave the local null
                // either way.
                2 -> descriptions = descriptionsAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> durationUnit = nullableStringAdapter.fromJson(reader)
                5 -> group = nullableStringAdapter.fromJson(reader)
                6 -> position = intAdapter.fromJson(reader) ?: throw unexpectedNull("position", "position", reader)
                7 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                8 -> audioMediaBundleName = nullableStringAdapter.fromJson(reader)
                9 -> clarification = nullableStringAdapter.fromJson(reader)
                10 -> imageMediaBundleName = nullableStringAdapter.fromJson(reader)
                11 -> ingredients = ingredientsAdapter.fromJson(reader)
                12 -> iterations = nullableIntAdapter.fromJson(reader)
                13 -> restPeriod = nullableIntAdapter.fromJson(reader)
                14 -> restPeriodUnit = nullableStringAdapter.fromJson(reader)
                15 -> teaser = nullableStringAdapter.fromJson(reader)
                16 -> videoStartSec = nullableIntAdapter.fromJson(reader)
                17 -> videoEndSec = nullableIntAdapter.fromJson(reader)
                18 -> tools = nullableStringAdapter.fromJson(reader)
                19 -> videoMediaBundleName = nullableStringAdapter.fromJson(reader)
                20 -> {
                    restSoundAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("restSoundAvailable", "restSoundAvailable", reader)
                    // Clear bit 20: the value was present in the JSON
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    actionSoundAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("actionSoundAvailable", "actionSoundAvailable", reader)
                    // Clear bit 21: the value was present in the JSON
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // An unknown key needs both its name and its value consumed, so that the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0xffcfffff.toInt()) {
            // Any required property still unset here was absent from the JSON, so the elvis throws
            // missingProperty naming that key. The same checks repeat in the reflective branch.
            return OfferItemRaw(
                id = id ?: throw missingProperty("id", "id", reader),
                downloadable = downloadable ?: throw missingProperty("downloadable", "downloadable", reader),
                descriptions = descriptions,
                duration = duration,
                durationUnit = durationUnit,
                group = group,
                position = position ?: throw missingProperty("position", "position", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                audioMediaBundleName = audioMediaBundleName,
                clarification = clarification,
                imageMediaBundleName = imageMediaBundleName,
                ingredients = ingredients,
                iterations = iterations,
                restPeriod = restPeriod,
                restPeriodUnit = restPeriodUnit,
                teaser = teaser,
                videoStartSec = videoStartSec,
                videoEndSec = videoEndSec,
                tools = tools,
                videoMediaBundleName = videoMediaBundleName,
                restSoundAvailable = restSoundAvailable,
                actionSoundAvailable = actionSoundAvailable
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values
            val localConstructor: Constructor<OfferItemRaw> = this.constructorRef
                ?: OfferItemRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared property order, then mask0, then null for the marker
            // parameter. The type list above must match this order and each property's exact type,
            // with Int? as Integer and non-null Int or Boolean as primitives, or
            // getDeclaredConstructor throws NoSuchMethodException. Example: if only
            // actionSoundAvailable is missing, mask0 is 0xffefffff, and bit 21 still set makes the
            // constructor use that property's default.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                downloadable ?: throw missingProperty("downloadable", "downloadable", reader),
                descriptions,
                duration,
                durationUnit,
                group,
                position ?: throw missingProperty("position", "position", reader),
                name ?: throw missingProperty("name", "name", reader),
                audioMediaBundleName,
                clarification,
                imageMediaBundleName,
                ingredients,
                iterations,
                restPeriod,
                restPeriodUnit,
                teaser,
                videoStartSec,
                videoEndSec,
                tools,
                videoMediaBundleName,
                restSoundAvailable,
                actionSoundAvailable,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, nullable ones included, in the same order as the options table. A
     * null top-level value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OfferItemRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("downloadable")
        booleanAdapter.toJson(writer, value_.downloadable)
        writer.name("descriptions")
        descriptionsAdapter.toJson(writer, value_.descriptions)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("durationUnit")
        nullableStringAdapter.toJson(writer, value_.durationUnit)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("audioMediaBundleName")
        nullableStringAdapter.toJson(writer, value_.audioMediaBundleName)
        writer.name("clarification")
        nullableStringAdapter.toJson(writer, value_.clarification)
        writer.name("imageMediaBundleName")
        nullableStringAdapter.toJson(writer, value_.imageMediaBundleName)
        writer.name("ingredients")
        ingredientsAdapter.toJson(writer, value_.ingredients)
        writer.name("iterations")
        nullableIntAdapter.toJson(writer, value_.iterations)
        writer.name("restPeriod")
        nullableIntAdapter.toJson(writer, value_.restPeriod)
        writer.name("restPeriodUnit")
        nullableStringAdapter.toJson(writer, value_.restPeriodUnit)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value_.teaser)
        writer.name("videoStartSec")
        nullableIntAdapter.toJson(writer, value_.videoStartSec)
        writer.name("videoEndSec")
        nullableIntAdapter.toJson(writer, value_.videoEndSec)
        writer.name("tools")
        nullableStringAdapter.toJson(writer, value_.tools)
        writer.name("videoMediaBundleName")
        nullableStringAdapter.toJson(writer, value_.videoMediaBundleName)
        // Both sound flags are always written, so output read back by fromJson clears both mask
        // bits and takes the direct constructor path.
        writer.name("restSoundAvailable")
        booleanAdapter.toJson(writer, value_.restSoundAvailable)
        writer.name("actionSoundAvailable")
        booleanAdapter.toJson(writer, value_.actionSoundAvailable)
        writer.endObject()
    }
}
