/*
 * Turns GoalParticipationRequestRaw into a JSON object and back. Three adapters from the Moshi
 * instance serve all six properties: one String adapter for the two required strings, one for the
 * three optional strings, and one Boolean adapter. fromJson reads keys in any order, skips names
 * it does not recognise, and enforces the required keys after endObject. toJson writes the six
 * keys in a fixed order.
 */
package com.veldario.veldario.goals.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GoalParticipationRequestRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalParticipationRequestRaw>() {
  /**
   * Each name's position is its selectName index, so 0 is executionDays and 5 is
   * notificationLocalTime, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("executionDays",
      "ianaTimeZoneId", "individualCustomizationId", "individualCustomizationText",
      "notificationActive", "notificationLocalTime")

  /**
   * Also used for ianaTimeZoneId; both values must be non-null, which fromJson checks itself.
   */
  private val executionDaysAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "executionDays")

  /**
   * Also shared by individualCustomizationText and notificationLocalTime; it returns null for JSON
   * null instead of failing.
   */
  private val individualCustomizationIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "individualCustomizationId")

  private val notificationActiveAdapter: JsonAdapter<Boolean>
      = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "notificationActive")

  public override fun fromJson(reader: JsonReader): GoalParticipationRequestRaw? {
    var executionDays: String? = null
    var ianaTimeZoneId: String? = null
    var individualCustomizationId: String? = null
    var individualCustomizationText: String? = null
    var notificationActive: Boolean? = null
    var notificationLocalTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> executionDays = executionDaysAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("executionDays", "executionDays", reader)
        // The time zone id is decoded by the same adapter as executionDays, so the string is taken
        // exactly as given.
        1 -> ianaTimeZoneId = executionDaysAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ianaTimeZoneId", "ianaTimeZoneId", reader)
        2 -> individualCustomizationId = individualCustomizationIdAdapter.fromJson(reader)
        3 -> individualCustomizationText = individualCustomizationIdAdapter.fromJson(reader)
        4 -> notificationActive = notificationActiveAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationActive", "notificationActive", reader)
        5 -> notificationLocalTime = individualCustomizationIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name and then its value, which
          // may be a nested object or array, are both skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only here, after the full object is read, so a request missing
    // ianaTimeZoneId fails even when every other key is valid.
    return GoalParticipationRequestRaw(
        executionDays = executionDays ?: throw Util.missingProperty("executionDays",
            "executionDays", reader),
        ianaTimeZoneId = ianaTimeZoneId ?: throw Util.missingProperty("ianaTimeZoneId",
            "ianaTimeZoneId", reader),
        individualCustomizationId = individualCustomizationId,
        individualCustomizationText = individualCustomizationText,
        notificationActive = notificationActive ?: throw
            Util.missingProperty("notificationActive", "notificationActive", reader),
        notificationLocalTime = notificationLocalTime
    )
  }

  /**
   * Throws on a null value; callers that want JSON null must apply nullSafe to this adapter.
   */
  public override fun toJson(writer: JsonWriter, value: GoalParticipationRequestRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("executionDays")
    executionDaysAdapter.toJson(writer, value.executionDays)
    writer.name("ianaTimeZoneId")
    executionDaysAdapter.toJson(writer, value.ianaTimeZoneId)
    writer.name("individualCustomizationId")
    individualCustomizationIdAdapter.toJson(writer, value.individualCustomizationId)
    writer.name("individualCustomizationText")
    individualCustomizationIdAdapter.toJson(writer, value.individualCustomizationText)
    writer.name("notificationActive")
    notificationActiveAdapter.toJson(writer, value.notificationActive)
    writer.name("notificationLocalTime")
    individualCustomizationIdAdapter.toJson(writer, value.notificationLocalTime)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GoalParticipationRequestRaw)"
}
