/*
 * Converts OfferAndGroupRaw to and from JSON with Moshi. fromJson reads each key once and matches
 * it against options by index. It stores the value in a nullable local and skips unknown keys. A
 * required key (executionTypeId, id, name, position, supplier) fails on an explicit null when it
 * is read, and on absence when the object is built. A bit mask records whether
 * supplierImageHeightTypeId appeared: if it did, the primary constructor is called; otherwise a
 * defaults constructor is looked up by reflection, cached in constructorRef and given the mask.
 * toJson writes the same fourteen keys in options order.
 */
package com.veldario.core.remote.offers.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class OfferAndGroupRawJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAndGroupRaw>() {
    /**
     * Filled in on the first fromJson call that lacks supplierImageHeightTypeId and reused after
     * that. Volatile makes the cached value visible to other threads. Two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OfferAndGroupRaw>? = null

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order. Some JSON names differ from the local names: "offers" fills
     * offerInfoRaws and "supplierDescriptions" fills supplierDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "executionTypeId",
        "id",
        "imageMediaBundleName",
        "name",
        "offers",
        "position",
        "supplier",
        "supplierAppLink",
        "supplierDescriptions",
        "supplierImageMediaBundleName",
        "supplierTeaser",
        "supplierWebLink",
        "supplierImageHeightTypeId"
    )

    /**
     * Shared by the six optional string keys (indices 0, 3, 8, 10, 11, 12), where a JSON null is
     * kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description"
        )

    /**
     * Shared by executionTypeId, position and supplierImageHeightTypeId. Each use rejects a null
     * result with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "executionTypeId"
        )

    /**
     * Used for the required strings id, name and supplier. The adapter type allows null, so every
     * read is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
    /**
     * Decodes the "offers" array element by element through the OfferRaw adapter. A JSON null or a
     * missing key leaves offerInfoRaws null.
     */
    private val offerInfoRawsAdapter: JsonAdapter<List<OfferRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfferRaw::class.java
            ),
            emptySet(),
            "offerInfoRaws"
        )
    /**
     * Decodes the "supplierDescriptions" array into DescriptionRaw items. Null or absence leaves
     * the list null.
     */
    private val supplierDescriptionAdapter: JsonAdapter<List<DescriptionRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DescriptionRaw::class.java
            ),
            emptySet(),
            "supplierDescription"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OfferAndGroupRaw)"

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, so the last one
     * wins. Required values are checked twice: a JSON null throws inside the loop, and a missing
     * key throws missingProperty when the result is built.
     */
    override fun fromJson(reader: JsonReader): OfferAndGroupRaw {
        reader.beginObject()
        // Every local starts null, except supplierImageHeightTypeId, so after the loop a null
        // means the key never appeared.
        var description: String? = null
        var executionTypeId: Int? = null
        var id: String? = null
        var imageMediaBundleName: String? = null
        var name: String? = null
        var offerInfoRaws: List<OfferRaw>? = null
        var position: Int? = null
        var supplier: String? = null
        var supplierAppLink: String? = null
        var supplierDescription: List<DescriptionRaw>? = null
        var supplierImageMediaBundleName: String? = null
        var supplierTeaser: String? = null
        var supplierWebLink: String? = null
        var supplierImageHeightTypeId: Int? = 0
        // Bit 13 is cleared once supplierImageHeightTypeId was read; otherwise its default value applies
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    executionTypeId = intAdapter.fromJson(reader)
                    if (executionTypeId == null) {
                        // An explicit JSON null for a required key is reported here as
                        // unexpectedNull. This is kept apart from a missing key, which is reported
                        // later.
                        throw Util.unexpectedNull(
                            "executionTypeId",
                            "executionTypeId",
                            reader
                        )
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                3 -> {
                    imageMediaBundleName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name",
                            reader)
                    }
                }
                5 -> {
                    offerInfoRaws = offerInfoRawsAdapter.fromJson(reader)
                }
                6 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position",
                            reader)
                    }
                }
                7 -> {
                    supplier = stringAdapter.fromJson(reader)
                    if (supplier == null) {
                        throw Util.unexpectedNull("supplier", "supplier",
                            reader)
                    }
                }
                // Optional keys accept null without complaint.
                8 -> supplierAppLink = nullableStringAdapter.fromJson(reader)
                9 -> supplierDescription = supplierDescriptionAdapter.fromJson(reader)
                10 -> supplierImageMediaBundleName = nullableStringAdapter.fromJson(reader)
                11 -> supplierTeaser = nullableStringAdapter.fromJson(reader)
                12 -> {
                    supplierWebLink = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    supplierImageHeightTypeId = intAdapter.fromJson(reader)
                    if (supplierImageHeightTypeId == null) {
                        throw Util.unexpectedNull("supplierImageHeightTypeId", "supplierImageHeightTypeId", reader)

                    }
                    // Starting from -1 (all bits set), -1 and 0x2000.inv() gives -8193. A
                    // duplicate key clears the same bit again and leaves the mask unchanged.
                    mask = mask and 0x2000.inv()
                }


                -1 -> {
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // mask can only be -1 or -8193, because bit 13 is the only bit ever cleared. -8193 means
        // supplierImageHeightTypeId was read, so every value is known and the primary constructor
        // is called directly. The !! on it cannot fail there, since a null read throws first.
        return if (mask == -8193) {
            OfferAndGroupRaw(
                description,
                executionTypeId ?: throw Util.missingProperty(
                    "executionTypeId",
                    "executionTypeId",
                    reader
                ),
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                imageMediaBundleName,
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                offerInfoRaws,
                position ?: throw Util.missingProperty(
                    "position",
                    "position",
                    reader
                ),
                supplier ?: throw Util.missingProperty(
                    "supplier",
                    "supplier",
                    reader
                ),
                supplierAppLink,
                supplierDescription,
                supplierImageMediaBundleName,
                supplierTeaser,
                supplierWebLink,
                supplierImageHeightTypeId!!,
            )
        } else {
            // Reached when mask is still -1. The parameter types must match OfferAndGroupRaw's
            // declared parameter order, followed by the int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?: OfferAndGroupRaw::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, // Pass the type of the primitive int
                Int::class.javaPrimitiveType, // Bit mask parameter
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The required values still go through missingProperty here. The mask is passed with
            // bit 13 set, so Kotlin's defaults constructor applies supplierImageHeightTypeId's
            // declared default instead of the int passed in that position.
            localConstructor.newInstance(
                description,
                executionTypeId ?: throw Util.missingProperty(
                    "executionTypeId",
                    "executionTypeId",
                    reader
                ),
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                imageMediaBundleName,
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                offerInfoRaws,
                position ?: throw Util.missingProperty(
                    "position",
                    "position",
                    reader
                ),
                supplier ?: throw Util.missingProperty(
                    "supplier",
                    "supplier",
                    reader
                ),
                supplierAppLink,
                supplierDescription,
                supplierImageMediaBundleName,
                supplierTeaser,
                supplierWebLink,
                supplierImageHeightTypeId,
                mask,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * A null value is refused, as Moshi adapters require. Callers wrap the adapter with nullSafe()
     * to write null.
     */
    override fun toJson(writer: JsonWriter, value: OfferAndGroupRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("executionTypeId")
        this.intAdapter.toJson(writer, value.executionTypeId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("imageMediaBundleName")
        // The property imageMediaBundleId is written under the JSON name "imageMediaBundleName",
        // matching options index 3.
        nullableStringAdapter.toJson(writer, value.imageMediaBundleId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("offers")
        // offerInfoRaws goes out under "offers", the same key fromJson reads it from.
        this.offerInfoRawsAdapter.toJson(writer, value.offerInfoRaws)
        writer.name("position")
        this.intAdapter.toJson(writer, value.position)
        writer.name("supplier")
        stringAdapter.toJson(writer, value.supplier)
        writer.name("supplierAppLink")
        nullableStringAdapter.toJson(writer, value.supplierAppLink)
        writer.name("supplierDescriptions")
        // supplierDescription is written as "supplierDescriptions", matching options index 9.
        this.supplierDescriptionAdapter.toJson(writer, value.supplierDescription)
        writer.name("supplierImageMediaBundleName")
        nullableStringAdapter.toJson(writer, value.supplierImageMediaBundleName)
        writer.name("supplierTeaser")
        nullableStringAdapter.toJson(writer, value.supplierTeaser)
        writer.name("supplierWebLink")
        nullableStringAdapter.toJson(writer, value.supplierWebLink)
        writer.name("supplierImageHeightTypeId")
        // This key is always written, so reading this output back takes the primary-constructor
        // branch in fromJson.
        this.intAdapter.toJson(writer, value.supplierImageHeightTypeId)
        writer.endObject()
    }
}
