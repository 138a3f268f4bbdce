/*
 * Converts one activity JSON object to and from FitbitActivityRaw with Moshi. fromJson reads the
 * keys once and holds each recognised value in a local until endObject, then builds the instance
 * and rejects any required field that is absent. toJson writes all seven keys in a fixed order.
 * Both directions share five delegate adapters, looked up once from the Moshi passed to the
 * constructor.
 */
package com.veldario.core.remote.fitbit.model.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FitbitActivityRawJsonAdapter(moshi: Moshi) : JsonAdapter<FitbitActivityRaw>() {
  /**
   * selectName returns a key's index in this list, or -1 if the key is not listed, so this order
   * must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityName", "activityTypeId",
      "distance", "distanceUnit", "duration", "originalStartTime", "activeZoneMinutes")

  private val activityNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "activityName")

  private val activityTypeIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "activityTypeId")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null decodes to null instead of failing.
   */
  private val distanceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance")

  private val distanceUnitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distanceUnit")

  private val activeZoneMinutesAdapter: JsonAdapter<FitbitActiveZoneMinutes?> =
      moshi.adapter(FitbitActiveZoneMinutes::class.java, emptySet(), "activeZoneMinutes")

  override fun toString(): String = "GeneratedJsonAdapter(FitbitActivityRaw)"

  /**
   * For activityName, activityTypeId, duration and originalStartTime, an explicit null throws
   * unexpectedNull at once, and an absent key throws missingProperty only after the whole object
   * is read. distance, distanceUnit and activeZoneMinutes stay null when they are null or absent.
   * A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FitbitActivityRaw {
    var activityName: String? = null
    var activityTypeId: Int? = null
    var distance: Double? = null
    var distanceUnit: String? = null
    var duration: Int? = null
    var originalStartTime: String? = null
    var activeZoneMinutes: FitbitActiveZoneMinutes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, including any nested object,
          // so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activityName = activityNameAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activityName", "activityName", reader)
        }
        1 -> {
          activityTypeId = activityTypeIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activityTypeId", "activityTypeId", reader)
        }
        2 -> {
          distance = distanceAdapter.fromJson(reader)
        }
        3 -> {
          distanceUnit = distanceUnitAdapter.fromJson(reader)
        }
        4 -> {
          // duration is also a non-null Int, so it reuses the activityTypeId adapter. For example,
          // 1800 or 1800.0 reads as 1800, but 1800.5 or a number beyond Int range throws.
          duration = activityTypeIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("duration", "duration", reader)
        }
        5 -> {
          originalStartTime = activityNameAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("originalStartTime", "originalStartTime", reader)
        }
        6 -> {
          activeZoneMinutes = activeZoneMinutesAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return FitbitActivityRaw(
        activityName = activityName ?: throw Util.missingProperty("activityName", "activityName",
            reader),
        activityTypeId = activityTypeId ?: throw Util.missingProperty("activityTypeId",
            "activityTypeId", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        originalStartTime = originalStartTime ?: throw Util.missingProperty("originalStartTime",
            "originalStartTime", reader),
        distance = distance,
        distanceUnit = distanceUnit,
        activeZoneMinutes = activeZoneMinutes)
  }

  /**
   * Nullable fields still go through their adapters, so the writer's serializeNulls setting
   * decides whether a null distance appears as a key.
   */
  override fun toJson(writer: JsonWriter, value_: FitbitActivityRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityName")
    activityNameAdapter.toJson(writer, value_.activityName)
    writer.name("activityTypeId")
    activityTypeIdAdapter.toJson(writer, value_.activityTypeId)
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("distanceUnit")
    distanceUnitAdapter.toJson(writer, value_.distanceUnit)
    writer.name("duration")
    activityTypeIdAdapter.toJson(writer, value_.duration)
    writer.name("originalStartTime")
    activityNameAdapter.toJson(writer, value_.originalStartTime)
    writer.name("activeZoneMinutes")
    activeZoneMinutesAdapter.toJson(writer, value_.activeZoneMinutes)
    writer.endObject()
  }
}
