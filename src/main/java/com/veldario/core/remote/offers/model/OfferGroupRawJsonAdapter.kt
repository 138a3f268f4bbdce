/*
 * Reads and writes OfferGroupRaw as JSON through Moshi. It handles the same keys as the full group
 * adapter, minus offers, supplierDescriptions, supplierImageMediaBundleName, supplierTeaser and
 * supplierWebLink. fromJson collects values into locals key by key, verifies the five required
 * fields after the object closes, and then builds the result. One mask bit tracks
 * supplierImageHeightType, which the class defaults to 1, and chooses between a direct constructor
 * call and a reflectively found defaults-aware constructor cached in a volatile field. toJson
 * writes the nine properties back under their JSON names.
 */
package com.veldario.core.remote.offers.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class OfferGroupRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferGroupRaw>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("OfferGroupRaw").append(')') }

  /**
   * Index order drives the when in fromJson. Here "position" is 5 and "supplierImageHeightTypeId"
   * is 8, so names and branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "executionTypeId",
      "id", "imageMediaBundleName", "name", "position", "supplier", "supplierAppLink",
      "supplierImageHeightTypeId")

  /**
   * Shared by the three nullable strings: description, imageMediaBundleName and supplierAppLink.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Used alike for executionTypeId, position and supplierImageHeightTypeId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "executionTypeId")

  /**
   * Used for id, name and supplier, each null-checked by its own branch.
   */
  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Filled on the first decode that lacks supplierImageHeightTypeId and reused afterwards.
   */
  @Volatile
  private var constructor: Constructor<OfferGroupRaw>? = null

  public override fun fromJson(reader: JsonReader): OfferGroupRaw? {
    reader.beginObject()
    // Bit 8 (0x100) stands for the ninth constructor parameter, supplierImageHeightType. It starts
    // set, which means use the default of 1.
    var mask0 = -1
    var description: String? = null
    var executionTypeId: Int? = null
    var id: String? = null
    var imageMediaBundleName: String? = null
    var name: String? = null
    var position: Int? = null
    var supplier: String? = null
    var supplierAppLink: String? = null
    // If the key is absent, this 0 reaches the constructor, which ignores it because bit 8 is
    // still set and uses 1.
    var supplierImageHeightTypeId: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched key and its entire value are skipped, leaving every local untouched.
          reader.skipName()
          reader.skipValue()
        }
        0 -> description = descriptionAdapter.fromJson(reader)
        1 -> {
          executionTypeId = intAdapter.fromJson(reader)
          if (executionTypeId == null) {
            throw Util.unexpectedNull("executionTypeId", "executionTypeId", reader)
          }
        }
        2 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        3 -> imageMediaBundleName = descriptionAdapter.fromJson(reader)
        4 -> {
          name = idAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        5 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        6 -> {
          supplier = idAdapter.fromJson(reader)
          if (supplier == null) {
            throw Util.unexpectedNull("supplier", "supplier", reader)
          }
        }
        7 -> supplierAppLink = descriptionAdapter.fromJson(reader)
        8 -> {
          supplierImageHeightTypeId = intAdapter.fromJson(reader)
          if (supplierImageHeightTypeId == null) {
            // The property and JSON names differ here, so both are passed for the error text.
            throw Util.unexpectedNull("supplierImageHeightType", "supplierImageHeightTypeId", reader)
          }
          // Clear bit 8 so the value read here is kept rather than replaced by the default.
          mask0 = mask0 and 0x100.inv()
        }
        else -> Unit
      }
    }

    reader.endObject()
    // Example: 0xffffffff and ~0x100 gives 0xfffffeff, meaning the height type was read and the
    // ordinary constructor applies. The only other possible value is -1, the absent case.
    return if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (executionTypeId == null) {
        // Absent required keys are detected only here, after endObject; the first missing one in
        // declaration order throws missingProperty.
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

      // The cast succeeds because this branch requires bit 8 cleared, which only follows a
      // non-null read.
      OfferGroupRaw(
          description = description,
          executionTypeId = executionTypeId,
          id = id,
          imageMediaBundleName = imageMediaBundleName,
          name = name,
          position = position,
          supplier = supplier,
          supplierAppLink = supplierAppLink,
          supplierImageHeightType = supplierImageHeightTypeId as Int
      )
    } else {
      // The types list the nine properties in constructor order, then the mask int and the
      // default-argument marker. Changing OfferGroupRaw's parameters requires updating this list,
      // or the lookup throws NoSuchMethodException.
      val localConstructor: Constructor<OfferGroupRaw> = this.constructor ?:
          OfferGroupRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructor = it }
      // Although mask0 is -1, only supplierImageHeightType, the one parameter with a default, is
      // replaced. The final null occupies the marker parameter.
      localConstructor.newInstance(
          description,
          executionTypeId ?: throw Util.missingProperty("executionTypeId", "executionTypeId", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          imageMediaBundleName,
          name ?: throw Util.missingProperty("name", "name", reader),
          position ?: throw Util.missingProperty("position", "position", reader),
          supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
          supplierAppLink,
          supplierImageHeightTypeId,
          mask0,
          null
      )
    }
  }

  /**
   * Emits keys in the same order as the options table, writing supplierImageHeightType under its
   * JSON name supplierImageHeightTypeId.
   */
  public override fun toJson(writer: JsonWriter, `value`: OfferGroupRaw?): Unit {
    if (`value` == null) {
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
    descriptionAdapter.toJson(writer, value.imageMediaBundleName)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("supplier")
    idAdapter.toJson(writer, value.supplier)
    writer.name("supplierAppLink")
    descriptionAdapter.toJson(writer, value.supplierAppLink)
    writer.name("supplierImageHeightTypeId")
    intAdapter.toJson(writer, value.supplierImageHeightType)
    writer.endObject()
  }
}
