/*
 * Reads and writes FeedLastModificationRaw with Moshi, keeping the Kotlin default values of its
 * first two properties. fromJson records in a bitmask which defaulted keys appeared. If both did,
 * it calls the normal constructor. Otherwise it reflectively calls the Kotlin synthetic
 * constructor, which takes the mask and fills in the defaults, and caches that Constructor after
 * the first lookup. toJson always writes all six keys, so defaulted values become explicit in the
 * output.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FeedLastModificationRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedLastModificationRaw>() {
    /**
     * Option indices select the when branches in fromJson, so both must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latestVersionNumber",
            "maxNumberOfItemsReached", "latestSequentialNumber", "new", "modified", "deleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "latestVersionNumber")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "maxNumberOfItemsReached")

    /**
     * One list adapter is shared by the new, modified and deleted keys.
     */
    private val listOfFeedListItemRawAdapter: JsonAdapter<List<FeedListItemRaw>> =
            moshi.adapter<List<FeedListItemRaw>>(Types.newParameterizedType(List::class.java,
            FeedListItemRaw::class.java), emptySet(), "newItems")

    @Volatile
    private var constructorRef: Constructor<FeedLastModificationRaw>? = null

    override fun fromJson(reader: JsonReader): FeedLastModificationRaw {
        // Seeded with non-null defaults because newInstance cannot pass null into the primitive
        // int and boolean parameters; the synthetic constructor replaces these values when their
        // mask bits are still set.
        var latestVersionNumber: Int? = 0
        var maxNumberOfItemsReached: Boolean? = false
        var latestSequentialNumber: Int? = null
        var newItems: List<FeedListItemRaw>? = null
        var modifiedItems: List<FeedListItemRaw>? = null
        var deletedItems: List<FeedListItemRaw>? = null
        // A bit stays set for each defaulted parameter that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latestVersionNumber = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("latestVersionNumber", "latestVersionNumber",
                            reader)
                    // Clears bit 0, the constructor position of latestVersionNumber, so a mask of
                    // -1 becomes -2.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    maxNumberOfItemsReached = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxNumberOfItemsReached",
                            "maxNumberOfItemsReached", reader)
                    // Clears bit 1 for maxNumberOfItemsReached; after both keys are read, mask0 is
                    // -4, which is 0x3.inv().
                    mask0 = mask0 and 0x2.inv()
                }
                // No mask bit here: latestSequentialNumber has no default, so its absence is
                // caught by missingProperty when the object is built.
                2 -> latestSequentialNumber = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("latestSequentialNumber",
                        "latestSequentialNumber", reader)
                3 -> newItems = listOfFeedListItemRawAdapter.fromJson(reader)
                4 -> modifiedItems = listOfFeedListItemRawAdapter.fromJson(reader)
                5 -> deletedItems = listOfFeedListItemRawAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two low bits can change, so equality with 0x3.inv() means both defaulted keys
        // were read and their locals hold parsed non-null values.
        if (mask0 == 0x3.inv()) {
            // Every defaulted parameter was read, so the constructor can be called directly
            return FeedLastModificationRaw(
                    latestVersionNumber = latestVersionNumber as Int,
                    maxNumberOfItemsReached = maxNumberOfItemsReached as Boolean,
                    latestSequentialNumber = latestSequentialNumber ?:
                    throw Util.missingProperty("latestSequentialNumber",
                    "latestSequentialNumber", reader),
                    newItems = newItems,
                    modifiedItems = modifiedItems,
                    deletedItems = deletedItems
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<FeedLastModificationRaw> = constructorRef
                ?: FeedLastModificationRaw::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Example: JSON with only latestSequentialNumber leaves mask0 at -1. Bits 0 and 1 tell the
        // synthetic constructor to use 0 and false, and the higher set bits fall on parameters
        // without defaults. The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
                latestVersionNumber,
                maxNumberOfItemsReached,
                latestSequentialNumber ?: throw Util.missingProperty("latestSequentialNumber",
                "latestSequentialNumber", reader),
                newItems,
                modifiedItems,
                deletedItems,
                mask0,
                null
        )
    }

    /**
     * Writes every key in the same order, including keys that were defaulted or null when read.
     */
    override fun toJson(writer: JsonWriter, value_: FeedLastModificationRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latestVersionNumber")
        intAdapter.toJson(writer, value_.latestVersionNumber)
        writer.name("maxNumberOfItemsReached")
        booleanAdapter.toJson(writer, value_.maxNumberOfItemsReached)
        writer.name("latestSequentialNumber")
        intAdapter.toJson(writer, value_.latestSequentialNumber)
        writer.name("new")
        listOfFeedListItemRawAdapter.toJson(writer, value_.newItems)
        writer.name("modified")
        listOfFeedListItemRawAdapter.toJson(writer, value_.modifiedItems)
        writer.name("deleted")
        listOfFeedListItemRawAdapter.toJson(writer, value_.deletedItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedLastModificationRaw").append(')')
    }
}
