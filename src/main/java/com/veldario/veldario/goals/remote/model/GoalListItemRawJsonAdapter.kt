/*
 * Converts GoalListItemRaw to and from a JSON object using Moshi's streaming reader and writer.
 * The constructor fetches one adapter per distinct value type from the given Moshi instance, so a
 * single nullable String adapter serves five properties. fromJson gathers values into local
 * variables as keys arrive in any order, and builds the object only once the whole JSON object has
 * been read. toJson writes all eight keys in a fixed order.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GoalListItemRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalListItemRaw>() {
  /**
   * Each name's position here is the index selectName returns, so this list and the branches of
   * the when in fromJson must stay in the same order; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageHigh", "imageLow",
      "imageMedium", "name", "potential", "advertising", "customizations")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by imageHigh, imageLow, imageMedium, name and advertising; a JSON null comes back as
   * null.
   */
  private val imageHighAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageHigh")

  private val potentialAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "potential")

  private val customizationsAdapter: JsonAdapter<List<GoalCustomizationRaw>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, GoalCustomizationRaw::class.java),
      emptySet(), "customizations")

  public override fun fromJson(reader: JsonReader): GoalListItemRaw? {
    var id: String? = null
    var imageHigh: String? = null
    var imageLow: String? = null
    var imageMedium: String? = null
    var name: String? = null
    var potential: Int? = null
    var advertising: String? = null
    var customizations: List<GoalCustomizationRaw>? = null
    reader.beginObject()
    // Each branch overwrites its local, so a repeated key keeps its last value: potential 3
    // followed by potential 7 gives 7.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails right here; a key that never appears is caught
        // only after the loop, by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageHigh = imageHighAdapter.fromJson(reader)
        2 -> imageLow = imageHighAdapter.fromJson(reader)
        3 -> imageMedium = imageHighAdapter.fromJson(reader)
        4 -> name = imageHighAdapter.fromJson(reader)
        5 -> potential = potentialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("potential",
            "potential", reader)

        6 -> advertising = imageHighAdapter.fromJson(reader)
        7 -> customizations = customizationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and potential must be present; the six other properties stay null when their keys
    // never appeared.
    return GoalListItemRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageHigh = imageHigh,
        imageLow = imageLow,
        imageMedium = imageMedium,
        name = name,
        potential = potential ?: throw Util.missingProperty("potential", "potential", reader),
        advertising = advertising,
        customizations = customizations
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe handles
   * null before this method runs.
   */
  public override fun toJson(writer: JsonWriter, value: GoalListItemRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("imageHigh")
    imageHighAdapter.toJson(writer, value.imageHigh)
    writer.name("imageLow")
    imageHighAdapter.toJson(writer, value.imageLow)
    writer.name("imageMedium")
    imageHighAdapter.toJson(writer, value.imageMedium)
    writer.name("name")
    imageHighAdapter.toJson(writer, value.name)
    writer.name("potential")
    potentialAdapter.toJson(writer, value.potential)
    writer.name("advertising")
    imageHighAdapter.toJson(writer, value.advertising)
    writer.name("customizations")
    customizationsAdapter.toJson(writer, value.customizations)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GoalListItemRaw)"
}
