/*
 * Converts GoalAdviceRaw to and from a JSON object with Moshi. fromJson walks the object's keys
 * and maps each to an index through options. It reads each value into a local with the matching
 * field adapter and skips keys it does not know. Only after the object closes does it check that
 * id, position and typeId were seen. toJson writes all nine keys in a fixed order, and adapters
 * are shared across fields of the same type.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GoalAdviceRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalAdviceRaw>() {
  /**
   * The order of these names sets the indices that the when in fromJson matches, so reordering or
   * inserting one shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "id",
      "image", "position",
      "subItems", "teaser",
      "text", "typeId",
      "pictureCredits")

  /**
   * Shared by every nullable string field: header, image, teaser, text and pictureCredits.
   */
  private val headerAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "header")

  /**
   * Typed non-null, yet a JSON null still comes back as null, which is why fromJson checks the
   * result.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Also reads and writes typeId, the other Int field.
   */
  private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  private val goalSubItemsAdapter: JsonAdapter<List<GoalSubItemRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalSubItemRaw::class.java),
          emptySet(), "goalSubItems")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): GoalAdviceRaw {
    reader.beginObject()
    var headerValue: String? = null
    var idValue: String? = null
    var imageValue: String? = null
    var positionValue: Int? = null
    var goalSubItems: List<GoalSubItemRaw>? = null
    var teaserValue: String? = null
    var textValue: String? = null
    var typeIdValue: Int? = null
    var pictureCreditsValue: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> headerValue = headerAdapter.fromJson(reader)
        1 -> {
          idValue = idAdapter.fromJson(reader)
          // A key present with value null fails here, while a missing key fails after the loop.
          // {"id": null} throws at this check, and {} throws missingProperty below.
          if (idValue == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> imageValue = headerAdapter.fromJson(reader)
        3 -> {
          positionValue = positionAdapter.fromJson(reader)
          if (positionValue == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        4 -> goalSubItems = goalSubItemsAdapter.fromJson(reader)
        5 -> teaserValue = headerAdapter.fromJson(reader)
        6 -> textValue = headerAdapter.fromJson(reader)
        7 -> {
          typeIdValue = positionAdapter.fromJson(reader)
          if (typeIdValue == null) {
            throw Util.unexpectedNull("typeId", "typeId", reader)
          }
        }
        8 -> pictureCreditsValue = headerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, so their order in the
    // JSON does not matter.
    reader.endObject()
    if (idValue == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (positionValue == null) {
      throw Util.missingProperty("position", "position", reader)
    }
    if (typeIdValue == null) {
      throw Util.missingProperty("typeId", "typeId", reader)
    }
    return GoalAdviceRaw(
      header = headerValue,
      id = idValue,
      image = imageValue,
      position = positionValue,
      goalSubItems = goalSubItems,
      teaser = teaserValue,
      text = textValue,
      typeId = typeIdValue,
      pictureCredits = pictureCreditsValue
    )
  }

  /**
   * A null GoalAdviceRaw is rejected. Writing nullable values needs the adapter wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GoalAdviceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("image")
    headerAdapter.toJson(writer, value_.image)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.name("subItems")
    goalSubItemsAdapter.toJson(writer, value_.goalSubItems)
    writer.name("teaser")
    headerAdapter.toJson(writer, value_.teaser)
    writer.name("text")
    headerAdapter.toJson(writer, value_.text)
    writer.name("typeId")
    positionAdapter.toJson(writer, value_.typeId)
    writer.name("pictureCredits")
    headerAdapter.toJson(writer, value_.pictureCredits)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("GoalAdviceRaw").append(')')
  }
}
