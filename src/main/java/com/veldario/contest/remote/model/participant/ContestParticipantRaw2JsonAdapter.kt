/*
 * Converts between a JSON participant object and ContestParticipantRaw2 using Moshi's streaming
 * API. fromJson walks the object once, matches each name against the options table by index, and
 * keeps each value in a local nullable variable. After the closing brace it builds the
 * participant, throwing for any of the seven required keys that never appeared. toJson writes the
 * thirteen keys back in table order. The five delegate adapters are fetched from Moshi at
 * construction, and each is shared by all properties of its type.
 */
package com.veldario.contest.remote.model.participant

import com.veldario.contest.remote.model.day.ContestDataDayRaw2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ContestParticipantRaw2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContestParticipantRaw2>() {
  /**
   * Index order here must match the when branches in fromJson. Every key equals its property name,
   * though the local variable for "id" is named participantId.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "id",
      "lengthSum",
      "nickname",
      "photoUrl",
      "rank",
      "points",
      "stepsSum",
      "days",
      "color",
      "groupId",
      "groupName",
      "lastSyncTSUtc",
      "trackerName"
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "id"
    )

  /**
   * Primitive int adapter used for lengthSum and stepsSum, which must be numbers. rank and points
   * use the boxed nullable adapter below instead.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.javaPrimitiveType!!,
      emptySet(),
      "lengthSum"
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "photoUrl"
    )

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "rank"
    )

  /**
   * Parameterized as a List of ContestDataDayRaw2, so Moshi supplies a list adapter whose elements
   * use the adapter it resolves for that type.
   */
  private val listAdapter: JsonAdapter<List<ContestDataDayRaw2>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        ContestDataDayRaw2::class.java
      ),
      emptySet(),
      "days"
    )

  override fun toString(): String = "GeneratedJsonAdapter(ContestParticipantRaw2)"

  /**
   * Duplicate keys keep the last value. A required key present with a JSON null throws
   * unexpectedNull right away, naming both the property and the key.
   */
  override fun fromJson(reader: JsonReader): ContestParticipantRaw2 {
    var participantId: String? = null
    var lengthSum: Int? = null
    var nickname: String? = null
    var photoUrl: String? = null
    var rank: Int? = null
    var points: Int? = null
    var stepsSum: Int? = null
    var days: List<ContestDataDayRaw2>? = null
    var color: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var lastSyncTSUtc: String? = null
    var trackerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> participantId =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("id", "id", reader)
        1 -> lengthSum =
          intAdapter.fromJson(reader)
            ?: throw unexpectedNull("lengthSum", "lengthSum", reader)
        2 -> nickname =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("nickname", "nickname", reader)
        3 -> photoUrl = nullableStringAdapter.fromJson(reader)
        4 -> rank = nullableIntAdapter.fromJson(reader)
        5 -> points = nullableIntAdapter.fromJson(reader)
        6 -> stepsSum =
          intAdapter.fromJson(reader)
            ?: throw unexpectedNull("stepsSum", "stepsSum", reader)
        // Unlike the required keys, nothing rejects an empty result here, so an absent "days"
        // leaves the property null.
        7 -> days = listAdapter.fromJson(reader)
        8 -> color =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("color", "color", reader)
        9 -> groupId =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("groupId", "groupId", reader)
        10 -> groupName =
          stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("groupName", "groupName", reader)
        11 -> lastSyncTSUtc = nullableStringAdapter.fromJson(reader)
        12 -> trackerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"id":"p1","lengthSum":5,"nickname":"n"}, the loop ends with stepsSum still null.
    // Construction therefore stops at the stepsSum check and throws missingProperty before color
    // is examined.
    return ContestParticipantRaw2(
      id = participantId ?: throw missingProperty("id", "id", reader),
      lengthSum = lengthSum ?: throw missingProperty("lengthSum", "lengthSum", reader),
      nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
      photoUrl = photoUrl,
      rank = rank,
      points = points,
      stepsSum = stepsSum ?: throw missingProperty("stepsSum", "stepsSum", reader),
      days = days,
      color = color ?: throw missingProperty("color", "color", reader),
      groupId = groupId ?: throw missingProperty("groupId", "groupId", reader),
      groupName = groupName ?: throw missingProperty("groupName", "groupName", reader),
      lastSyncTSUtc = lastSyncTSUtc,
      trackerName = trackerName
    )
  }

  /**
   * Nullable properties are passed through as null. Whether such a key/null pair appears in the
   * output depends on the writer's serializeNulls setting; either way, reading the output back
   * yields null for them.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: ContestParticipantRaw2?,
  ) {
    // The null is rejected before beginObject, so a null value writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lengthSum")
    intAdapter.toJson(writer, value_.lengthSum)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("stepsSum")
    intAdapter.toJson(writer, value_.stepsSum)
    writer.name("days")
    listAdapter.toJson(writer, value_.days)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("groupName")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("lastSyncTSUtc")
    nullableStringAdapter.toJson(writer, value_.lastSyncTSUtc)
    writer.name("trackerName")
    nullableStringAdapter.toJson(writer, value_.trackerName)
    writer.endObject()
  }
}
