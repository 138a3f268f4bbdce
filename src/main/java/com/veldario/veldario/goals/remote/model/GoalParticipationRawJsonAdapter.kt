/*
 * Converts GoalParticipationRaw to and from a JSON object. Four adapters fetched once from Moshi
 * cover all ten properties: one String adapter for the required strings, another for the optional
 * strings, plus a list adapter and a Boolean adapter. fromJson buffers values in locals as keys
 * arrive in any order and builds the record only after the object closes. It throws when any of
 * id, executionDays, goalId, notificationActive or startDateUtc is null or absent. toJson writes
 * all ten keys in declaration order.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class GoalParticipationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalParticipationRaw>() {
  /**
   * Indexes 0 to 9 here are the branch numbers in fromJson, so this list and the when must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "daysOfAchievement",
      "endDateUtc", "executionDays", "goalId", "individualCustomizationId",
      "individualCustomizationText", "notificationActive", "notificationLocalTime", "startDateUtc")

  /**
   * Also reused for executionDays, goalId and startDateUtc; rejecting null for all four comes from
   * the throws in fromJson.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val datesOfAchievementAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "datesOfAchievement")

  /**
   * Also reused for individualCustomizationId, individualCustomizationText and
   * notificationLocalTime, all of which accept JSON null.
   */
  private val endDateUtcAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDateUtc")

  private val notificationActiveAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "notificationActive")

  public override fun fromJson(reader: JsonReader): GoalParticipationRaw? {
    var id: String? = null
    var datesOfAchievement: List<String>? = null
    var endDateUtc: String? = null
    var executionDays: String? = null
    var goalId: String? = null
    var individualCustomizationId: String? = null
    var individualCustomizationText: String? = null
    var notificationActive: Boolean? = null
    var notificationLocalTime: String? = null
    var startDateUtc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The list is read under the key daysOfAchievement but stored in datesOfAchievement; a
        // JSON null leaves it null.
        1 -> datesOfAchievement = datesOfAchievementAdapter.fromJson(reader)
        2 -> endDateUtc = endDateUtcAdapter.fromJson(reader)
        3 -> executionDays = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("executionDays", "executionDays", reader)
        4 -> goalId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalId", "goalId",
            reader)
        5 -> individualCustomizationId = endDateUtcAdapter.fromJson(reader)
        6 -> individualCustomizationText = endDateUtcAdapter.fromJson(reader)
        // A JSON null for notificationActive is an error rather than false, because the record has
        // no default for it.
        7 -> notificationActive = notificationActiveAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationActive", "notificationActive", reader)
        8 -> notificationLocalTime = endDateUtcAdapter.fromJson(reader)
        9 -> startDateUtc = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateUtc",
            "startDateUtc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with id, executionDays, goalId and notificationActive but no
    // startDateUtc is read in full, then fails here with missingProperty for startDateUtc.
    return GoalParticipationRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        datesOfAchievement = datesOfAchievement,
        endDateUtc = endDateUtc,
        executionDays = executionDays ?: throw Util.missingProperty("executionDays",
            "executionDays", reader),
        goalId = goalId ?: throw Util.missingProperty("goalId", "goalId", reader),
        individualCustomizationId = individualCustomizationId,
        individualCustomizationText = individualCustomizationText,
        notificationActive = notificationActive ?: throw
            Util.missingProperty("notificationActive", "notificationActive", reader),
        notificationLocalTime = notificationLocalTime,
        startDateUtc = startDateUtc ?: throw Util.missingProperty("startDateUtc", "startDateUtc",
            reader)
    )
  }

  /**
   * Nullable properties go through the null-tolerant adapter and are written as JSON null, which a
   * Moshi writer drops together with the name unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value: GoalParticipationRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("daysOfAchievement")
    datesOfAchievementAdapter.toJson(writer, value.datesOfAchievement)
    writer.name("endDateUtc")
    endDateUtcAdapter.toJson(writer, value.endDateUtc)
    writer.name("executionDays")
    idAdapter.toJson(writer, value.executionDays)
    writer.name("goalId")
    idAdapter.toJson(writer, value.goalId)
    writer.name("individualCustomizationId")
    endDateUtcAdapter.toJson(writer, value.individualCustomizationId)
    writer.name("individualCustomizationText")
    endDateUtcAdapter.toJson(writer, value.individualCustomizationText)
    writer.name("notificationActive")
    notificationActiveAdapter.toJson(writer, value.notificationActive)
    writer.name("notificationLocalTime")
    endDateUtcAdapter.toJson(writer, value.notificationLocalTime)
    writer.name("startDateUtc")
    idAdapter.toJson(writer, value.startDateUtc)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GoalParticipationRaw)"
}
