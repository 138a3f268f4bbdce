/*
 * Converts ContestGroupListRaw2 to and from JSON by matching each key against a fixed option table
 * and handing its value to a type-specific adapter fetched once from Moshi. Reading collects
 * values into nullable locals and builds the object only after the closing brace, so keys may come
 * in any order. One String adapter serves color, id and name, and one Int adapter serves both
 * sums.
 */
package com.veldario.contest.remote.model.group

import com.veldario.contest.remote.model.day.ContestDataDayRaw2
import com.veldario.contest.remote.model.detail.TimeToGoalRaw2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * This class can be used to serialise and deserialise instances of [ContestGroupListRaw2].
 */
internal class ContestGroupListRaw2JsonAdapter(moshi: Moshi) : JsonAdapter<ContestGroupListRaw2>() {
  /**
   * Position in this list is the number selectName returns: "color" gives 0 and "timeToGoal" gives
   * 8. Reordering names means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "days", "id", "lengthSum", "name", "stepsSum",
      "userJoinedWithParticipantId", "rank", "timeToGoal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val daysAdapter: JsonAdapter<List<ContestDataDayRaw2>?> =
      moshi.adapter(newParameterizedType(List::class.java, ContestDataDayRaw2::class.java),
      emptySet(), "days")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "lengthSum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userJoinedWithParticipantId")

  /**
   * Uses the boxed Integer type so a JSON null for rank comes back as null, unlike intAdapter,
   * whose null result the reader rejects.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableTimeToGoalAdapter: JsonAdapter<TimeToGoalRaw2?> =
      moshi.adapter(TimeToGoalRaw2::class.java, emptySet(), "timeToGoal")

  /**
   * If a key repeats, the later value wins, since each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ContestGroupListRaw2 {
    var color: String? = null
    var days: List<ContestDataDayRaw2>? = null
    var id: String? = null
    var lengthSum: Int? = null
    var name: String? = null
    var stepsSum: Int? = null
    var userJoinedWithParticipantId: String? = null
    var rank: Int? = null
    var timeToGoal: TimeToGoalRaw2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields fail at once on an explicit JSON null, with the field name and reader
        // path in the error.
        0 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
        // Nullable fields accept JSON null and stay null when their key never appears, so absent
        // and null look the same afterwards.
        1 -> days = daysAdapter.fromJson(reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        3 -> lengthSum = intAdapter.fromJson(reader) ?: throw unexpectedNull("lengthSum",
            "lengthSum", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        5 -> stepsSum = intAdapter.fromJson(reader) ?: throw unexpectedNull("stepsSum", "stepsSum",
            reader)
        6 -> userJoinedWithParticipantId = nullableStringAdapter.fromJson(reader)
        7 -> rank = nullableIntAdapter.fromJson(reader)
        8 -> timeToGoal = nullableTimeToGoalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value unread, and the next selectName would
          // land on it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws here. For example, an
    // object without "stepsSum" fails even if all other keys are valid.
    return ContestGroupListRaw2(
        color = color ?: throw missingProperty("color", "color", reader),
        days = days,
        id = id ?: throw missingProperty("id", "id", reader),
        lengthSum = lengthSum ?: throw missingProperty("lengthSum", "lengthSum", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        stepsSum = stepsSum ?: throw missingProperty("stepsSum", "stepsSum", reader),
        userJoinedWithParticipantId = userJoinedWithParticipantId,
        rank = rank,
        timeToGoal = timeToGoal
    )
  }

  /**
   * Writes all nine keys in table order, passing nullable fields to their adapters even when null.
   * A null object itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: ContestGroupListRaw2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("days")
    daysAdapter.toJson(writer, value_.days)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lengthSum")
    intAdapter.toJson(writer, value_.lengthSum)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("stepsSum")
    intAdapter.toJson(writer, value_.stepsSum)
    writer.name("userJoinedWithParticipantId")
    nullableStringAdapter.toJson(writer, value_.userJoinedWithParticipantId)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("timeToGoal")
    nullableTimeToGoalAdapter.toJson(writer, value_.timeToGoal)
    writer.endObject()
  }

  /**
   * Initial capacity 44 covers the 42 characters built.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContestGroupListRaw2").append(')') }
}
