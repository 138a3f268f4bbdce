/*
 * Reads and writes GoalRaw as a flat JSON object with fifteen keys. fromJson matches each name
 * against options, routes the value to a shared per-type adapter and keeps it in a local variable.
 * It checks the two required fields, id and potential, only after endObject, and then builds the
 * model in one call. toJson writes the same keys in the same order. Nested lists are delegated to
 * the adapters Moshi supplies for GoalAdviceRaw, GoalCustomizationRaw and GoalOfferGroupRaw, so a
 * failure inside an element surfaces from those adapters.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalRawJsonAdapter(moshi: Moshi) : JsonAdapter<GoalRaw>() {
  /**
   * The order of these names fixes the branch numbers in fromJson: id is 0 and categoryId is 14.
   * Inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "advertising", "advices", "customizations",
      "defaultExecutionDays", "imageHigh", "imageLow",
      "imageMedium", "key", "name", "offerGroups", "potential",
      "shortDescription", "tags", "categoryId")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfGoalAdviceRawAdapter: JsonAdapter<List<GoalAdviceRaw>?> =
    moshi.adapter(
        Types.newParameterizedType(List::class.java, GoalAdviceRaw::class.java), emptySet(),
        "advices")

  private val nullableListOfGoalCustomizationRawAdapter: JsonAdapter<List<GoalCustomizationRaw>?>
  =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalCustomizationRaw::class.java),
          emptySet(), "customizations")

  /**
   * One nullable String adapter serves all nine optional text fields. The trailing name only
   * labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "advertising")

  /**
   * The JSON key for this list is offerGroups, but the model property is goalOfferGroups, and both
   * names appear across this adapter.
   */
  private val nullableListOfSignalGroupRawAdapter: JsonAdapter<List<GoalOfferGroupRaw>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, GoalOfferGroupRaw::class.java), emptySet(),
          "goalOfferGroups")

  /**
   * Int::class.java is the primitive type, so a JSON null fails here. nullableIntAdapter below
   * uses the boxed type and accepts null for categoryId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "potential")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GoalRaw").append(')')
  }

  override fun fromJson(reader: JsonReader): GoalRaw {
    // Each local starts as null, so for optional fields an absent key and an explicit null give
    // the same result. A duplicate key overwrites the earlier value.
    var goalId: String? = null
    var advertising: String? = null
    var advices: List<GoalAdviceRaw>? = null
    var customizations: List<GoalCustomizationRaw>? = null
    var defaultExecutionDays: String? = null
    var imageHigh: String? = null
    var imageLow: String? = null
    var imageMedium: String? = null
    var key: String? = null
    var goalName: String? = null
    var goalOfferGroups: List<GoalOfferGroupRaw>? = null
    var potential: Int? = null
    var shortDescription: String? = null
    var tags: String? = null
    var categoryId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id throws unexpectedNull right away. A missing id is reported
        // later, through missingProperty.
        0 -> goalId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> advertising = nullableStringAdapter.fromJson(reader)
        2 -> advices = nullableListOfGoalAdviceRawAdapter.fromJson(reader)
        3 -> customizations = nullableListOfGoalCustomizationRawAdapter.fromJson(reader)
        4 -> defaultExecutionDays = nullableStringAdapter.fromJson(reader)
        5 -> imageHigh = nullableStringAdapter.fromJson(reader)
        6 -> imageLow = nullableStringAdapter.fromJson(reader)
        7 -> imageMedium = nullableStringAdapter.fromJson(reader)
        8 -> key = nullableStringAdapter.fromJson(reader)
        9 -> goalName = nullableStringAdapter.fromJson(reader)
        10 -> goalOfferGroups = nullableListOfSignalGroupRawAdapter.fromJson(reader)
        // The elvis branch reports a null potential with the property name rather than as a
        // generic decoding error.
        11 -> potential = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("potential",
            "potential", reader)
        12 -> shortDescription = nullableStringAdapter.fromJson(reader)
        13 -> tags = nullableStringAdapter.fromJson(reader)
        14 -> categoryId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped whole, including nested objects or arrays, so new server
          // fields do not break decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"g1","potential":3,"extra":[1]} skips extra and yields every optional
    // field as null, while {"id":"g1"} throws missingProperty for potential.
    return GoalRaw(
        id = goalId ?: throw Util.missingProperty("id", "id", reader),
        advertising = advertising,
        advices = advices,
        customizations = customizations,
        defaultExecutionDays = defaultExecutionDays,
        imageHigh = imageHigh,
        imageLow = imageLow,
        imageMedium = imageMedium,
        key = key,
        name = goalName,
        goalOfferGroups = goalOfferGroups,
        potential = potential ?: throw Util.missingProperty("potential",
            "potential", reader),
        shortDescription = shortDescription,
        tags = tags,
        categoryId = categoryId
    )
  }

  /**
   * Writes all fifteen keys in a fixed order. Nulls go through the adapters, so whether a
   * null-valued key appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GoalRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("advertising")
    nullableStringAdapter.toJson(writer, value.advertising)
    writer.name("advices")
    nullableListOfGoalAdviceRawAdapter.toJson(writer, value.advices)
    writer.name("customizations")
    nullableListOfGoalCustomizationRawAdapter.toJson(writer, value.customizations)
    writer.name("defaultExecutionDays")
    nullableStringAdapter.toJson(writer, value.defaultExecutionDays)
    writer.name("imageHigh")
    nullableStringAdapter.toJson(writer, value.imageHigh)
    writer.name("imageLow")
    nullableStringAdapter.toJson(writer, value.imageLow)
    writer.name("imageMedium")
    nullableStringAdapter.toJson(writer, value.imageMedium)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("offerGroups")
    nullableListOfSignalGroupRawAdapter.toJson(writer, value.goalOfferGroups)
    writer.name("potential")
    intAdapter.toJson(writer, value.potential)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("tags")
    nullableStringAdapter.toJson(writer, value.tags)
    writer.name("categoryId")
    nullableIntAdapter.toJson(writer, value.categoryId)
    writer.endObject()
  }
}
