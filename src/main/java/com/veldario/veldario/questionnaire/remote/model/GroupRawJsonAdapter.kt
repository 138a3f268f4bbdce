/*
 * Converts GroupRaw to and from a JSON object with nine keys. fromJson reads the keys in any order
 * into nullable locals and throws at once when a required key holds an explicit null. After
 * endObject it throws if a required key never appeared, and nullable keys simply stay null. toJson
 * writes all nine keys in a fixed order. Four delegate adapters are shared by type. The nullable
 * String adapter serves conditionId, specification, subtitle and image, and the String adapter
 * serves id, name and title. One Int adapter handles position and one list adapter handles
 * questions.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GroupRawJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRaw>() {
  /**
   * selectName returns the index of a name in this list, so the numbers in the when below must
   * follow this order exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionId", "id", "name",
      "position", "questions", "specification", "subtitle", "title", "image")

  private val conditionIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "conditionId")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  /**
   * The parameterized List<QuestionRaw> type is built at runtime because generics are erased; each
   * element is parsed by the adapter that Moshi supplies for QuestionRaw.
   */
  private val questionsAdapter: JsonAdapter<List<QuestionRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionRaw::class.java),
      emptySet(), "questions")

  override fun fromJson(reader: JsonReader): GroupRaw {
    var conditionId: String? = null
    var id: String? = null
    var name: String? = null
    var position: Int? = null
    var questions: List<QuestionRaw>? = null
    var specification: String? = null
    var subtitle: String? = null
    var title: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conditionId = conditionIdAdapter.fromJson(reader)
        1 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          // name reuses the id adapter, so the same explicit-null rejection applies to it as to id
          // and title.
          name = idAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        3 -> {
          position = positionAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        4 -> {
          questions = questionsAdapter.fromJson(reader)
          if (questions == null) {
            // An empty array passes this check and yields an empty list; only a JSON null for
            // questions is rejected here.
            throw Util.unexpectedNull("questions", "questions", reader)
          }
        }
        5 -> specification = conditionIdAdapter.fromJson(reader)
        6 -> subtitle = conditionIdAdapter.fromJson(reader)
        7 -> {
          title = idAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        8 -> image = conditionIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves unmatched names unconsumed, so the name and its value are both
          // skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value. If both id and title are absent, id is
    // reported first because the arguments are evaluated in order.
    return GroupRaw(
        conditionId = conditionId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        specification = specification,
        subtitle = subtitle,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image
    )
  }

  /**
   * A null group is refused outright; callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: GroupRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditionId")
    conditionIdAdapter.toJson(writer, value.conditionId)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("questions")
    questionsAdapter.toJson(writer, value.questions)
    writer.name("specification")
    conditionIdAdapter.toJson(writer, value.specification)
    writer.name("subtitle")
    conditionIdAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("image")
    conditionIdAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GroupRaw").append(')') }
}
