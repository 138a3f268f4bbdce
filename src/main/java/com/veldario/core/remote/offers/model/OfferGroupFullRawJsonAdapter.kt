/*
 * Converts between JSON objects and OfferGroupFullRaw with Moshi, reading one token stream at a
 * time. fromJson matches each key against a fixed name table, hands the value to a shared child
 * adapter for its type, and keeps the results in locals until the object closes. Only then does it
 * check the required fields and build the object. A bitmask records whether
 * supplierImageHeightTypeId, the only field treated as defaulted, was present; that choice picks
 * either the plain constructor or a cached defaults-aware constructor found by reflection. toJson
 * writes every property back under the same key names.
 */
package com.veldario.core.remote.offers.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class OfferGroupFullRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferGroupFullRaw>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("OfferGroupFullRaw").append(')') }

  /**
   * selectName returns the position of the matched key in this table, so the when branches in
   * fromJson depend on this order. Inserting a name shifts every later index: "offers" is 5 and
   * "supplierImageHeightTypeId" is 13. Three JSON keys differ from the properties they fill:
   * "imageMediaBundleName" fills imageMediaBundleId, "offers" fills offerInfoRaws and
   * "supplierDescriptions" fills supplierDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "executionTypeId",
      "id", "imageMediaBundleName", "name", "offers", "position", "supplier", "supplierAppLink",
      "supplierDescriptions", "supplierImageMediaBundleName", "supplierTeaser", "supplierWebLink",
      "supplierImageHeightTypeId")

  /**
   * Serves every nullable string key: description, imageMediaBundleName, supplierAppLink and the
   * supplier image, teaser and web-link keys. A JSON null simply leaves the local null.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * One Int adapter serves all three integer keys: executionTypeId, position and
   * supplierImageHeightTypeId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "executionTypeId")

  /**
   * Reads the required strings id, name and supplier; each branch that uses it rejects a null
   * result at once.
   */
  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Reads the "offers" array as a List of OfferInfoRaw; a missing or null array leaves
   * offerInfoRaws null.
   */
  private val offerInfoRawsAdapter: JsonAdapter<List<OfferInfoRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OfferInfoRaw::class.java), emptySet(), "offerInfoRaws")

  private val supplierDescriptionAdapter: JsonAdapter<List<DescriptionRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DescriptionRaw::class.java), emptySet(), "supplierDescription")

  @Volatile
  private var constructor: Constructor<OfferGroupFullRaw>? = null

  public override fun fromJson(reader: JsonReader): OfferGroupFullRaw? {
    reader.beginObject()
    // Bit n set means parameter n should take its declared default. Starting at -1 marks all of
    // them, and only bit 13 (0x2000, the 14th parameter, supplierImageHeightTypeId) is ever
    // cleared.
    var mask0 = -1
    var description: String? = null
    var executionTypeId: Int? = null
    var id: String? = null
    var imageMediaBundleId: String? = null
    var name: String? = null
    var offerInfoRaws: List<OfferInfoRaw>? = null
    var position: Int? = null
    var supplier: String? = null
    var supplierAppLink: String? = null
    var supplierDescriptions: List<DescriptionRaw>? = null
    var supplierImageMediaBundleName: String? = null
    var supplierTeaser: String? = null
    var supplierWebLink: String? = null
    // When the key is absent, this 0 is what gets passed, but bit 13 stays set, so the constructor
    // substitutes its declared default instead.
    var supplierImageHeightTypeId: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped with their whole value, nested objects included, so extra
          // fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> description = descriptionAdapter.fromJson(reader)
        1 -> {
          executionTypeId = intAdapter.fromJson(reader)
          if (executionTypeId == null) {
            // An explicit JSON null for a required key fails here with unexpectedNull, while a key
            // that never appears is reported later by missingProperty.
            throw Util.unexpectedNull("executionTypeId", "executionTypeId", reader)
          }
        }
        2 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> imageMediaBundleId = descriptionAdapter.fromJson(reader)
        4 -> {
          name = idAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        5 -> offerInfoRaws = offerInfoRawsAdapter.fromJson(reader)
        6 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        7 -> {
          supplier = idAdapter.fromJson(reader)
          if (supplier == null) {
            throw Util.unexpectedNull("supplier", "supplier", reader)
          }
        }
        8 -> supplierAppLink = descriptionAdapter.fromJson(reader)
        9 -> supplierDescriptions = supplierDescriptionAdapter.fromJson(reader)
        10 -> supplierImageMediaBundleName = descriptionAdapter.fromJson(reader)
        11 -> supplierTeaser = descriptionAdapter.fromJson(reader)
        12 -> supplierWebLink = descriptionAdapter.fromJson(reader)
        13 -> {
          supplierImageHeightTypeId = intAdapter.fromJson(reader)
          if (supplierImageHeightTypeId == null) {
            throw Util.unexpectedNull("supplierImageHeightTypeId", "supplierImageHeightTypeId", reader)
          }
          // Clearing bit 13 records that the value came from JSON, so the default must not replace
          // it.
          mask0 = mask0 and 0x2000.inv()
        }
        else -> Unit
      }
    }

    reader.endObject()
    // Example: with supplierImageHeightTypeId present, -1 and ~0x2000 gives 0xffffdfff and the
    // plain constructor runs. Without it, mask0 stays -1 and the else branch lets the class supply
    // the default.
    return if (mask0 == 0xffffdfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (executionTypeId == null) {
        // These checks run only after endObject, so the whole object is consumed before the first
        // absent required key is reported.
        throw Util.missingProperty("executionTypeId", "executionTypeId", reader)
      }

      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }

      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }

      if (position == null) {
        throw Util.missingProperty("position", "position", reader)
      }

      if (supplier == null) {
        throw Util.missingProperty("supplier", "supplier", reader)
      }

      // The cast of supplierImageHeightTypeId cannot fail here, because reaching this branch needs
      // bit 13 cleared, which only follows a non-null read.
      OfferGroupFullRaw(
          description = description,
          executionTypeId = executionTypeId,
          id = id,
          imageMediaBundleId = imageMediaBundleId,
          name = name,
          offerInfoRaws = offerInfoRaws,
          position = position,
          supplier = supplier,
          supplierAppLink = supplierAppLink,
          supplierDescription = supplierDescriptions,
          supplierImageMediaBundleName = supplierImageMediaBundleName,
          supplierTeaser = supplierTeaser,
          supplierWebLink = supplierWebLink,
          supplierImageHeightTypeId = supplierImageHeightTypeId as Int
      )
    } else {
      // The parameter types mirror the constructor in order, then add an int for the mask and the
      // marker type of Kotlin's default-argument constructor. List properties are looked up as
      // MutableList because both are java.util.List at runtime. A mismatch in count or order makes
      // getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<OfferGroupFullRaw> = this.constructor ?:
          OfferGroupFullRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java,
          MutableList::class.java, String::class.java,
          String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructor = it }
      // Required values are re-checked inline. mask0 (-1 here) tells the constructor which
      // arguments to replace with defaults, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          description,
          executionTypeId ?: throw Util.missingProperty("executionTypeId", "executionTypeId", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          imageMediaBundleId,
          name ?: throw Util.missingProperty("name", "name", reader),
          offerInfoRaws,
          position ?: throw Util.missingProperty("position", "position", reader),
          supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
          supplierAppLink,
          supplierDescriptions,
          supplierImageMediaBundleName,
          supplierTeaser,
          supplierWebLink,
          supplierImageHeightTypeId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, nullable ones included, under the same key names that options accepts,
   * so fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, `value`: OfferGroupFullRaw?): Unit {
    if (`value` == null) {
      // Rejecting null here keeps every later value access non-null; a null group has to be
      // handled by a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("executionTypeId")
    intAdapter.toJson(writer, value.executionTypeId)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("imageMediaBundleName")
    descriptionAdapter.toJson(writer, value.imageMediaBundleId)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("offers")
    offerInfoRawsAdapter.toJson(writer, value.offerInfoRaws)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("supplier")
    idAdapter.toJson(writer, value.supplier)
    writer.name("supplierAppLink")
    descriptionAdapter.toJson(writer, value.supplierAppLink)
    writer.name("supplierDescriptions")
    supplierDescriptionAdapter.toJson(writer, value.supplierDescription)
    writer.name("supplierImageMediaBundleName")
    descriptionAdapter.toJson(writer, value.supplierImageMediaBundleName)
    writer.name("supplierTeaser")
    descriptionAdapter.toJson(writer, value.supplierTeaser)
    writer.name("supplierWebLink")
    descriptionAdapter.toJson(writer, value.supplierWebLink)
    writer.name("supplierImageHeightTypeId")
    intAdapter.toJson(writer, value.supplierImageHeightTypeId)
    writer.endObject()
  }
}
