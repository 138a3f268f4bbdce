/*
 * Maps a JSON sleep log object onto SleepRaw and back through Moshi. Three delegate adapters,
 * built once per instance, cover every field: one for the four strings, one for the seven ints and
 * one for the nested levels object. fromJson streams the object key by key into nullable locals,
 * so key order in the input does not matter, and only after endObject checks that all twelve
 * values arrived. toJson writes the twelve keys in the same order as the options list.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SleepRawJsonAdapter(moshi: Moshi) : JsonAdapter<SleepRaw>() {
  /**
   * The index of each name here is the branch number in fromJson (dateOfSleep 0 through type 11);
   * inserting or reordering a name without renumbering the branches would route values to the
   * wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateOfSleep",
      "duration", "efficiency", "levels", "logId", "minutesAfterWakeup", "minutesAsleep",
      "minutesAwake", "minutesToFallAsleep", "startTime", "timeInBed", "type")

  /**
   * Shared by dateOfSleep, logId, startTime and type; the name passed as the third argument only
   * labels Moshi's lookup errors, so it does not tie the adapter to dateOfSleep.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.javaObjectType, emptySet(), "dateOfSleep")

  /**
   * Shared by duration, efficiency, minutesAfterWakeup, minutesAsleep, minutesAwake,
   * minutesToFallAsleep and timeInBed.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "duration")

  /**
   * Reads the whole nested levels object, so the loop resumes at the next key of the outer object.
   */
  private val levelsAdapter: JsonAdapter<LevelsRaw> =
      moshi.adapter<LevelsRaw>(LevelsRaw::class.java, emptySet(), "levels")

  /**
   * Each local starts null, meaning not yet seen. Example: an object with all twelve keys plus
   * "extra":{...} returns a full SleepRaw, and the extra value is skipped whole. An object lacking
   * timeInBed fails with missingProperty only after the closing brace, while "efficiency":null
   * fails immediately with unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): SleepRaw {
    var dateOfSleep: String? = null
    var duration: Int? = null
    var efficiency: Int? = null
    var levels: LevelsRaw? = null
    var logId: String? = null
    var minutesAfterWakeup: Int? = null
    var minutesAsleep: Int? = null
    var minutesAwake: Int? = null
    var minutesToFallAsleep: Int? = null
    var startTime: String? = null
    var timeInBed: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps its last value, since each branch simply reassigns the
        // local.
        0 -> dateOfSleep = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateOfSleep",
            "dateOfSleep", reader)
        1 -> duration = intAdapter.fromJson(reader) ?: throw unexpectedNull("duration", "duration",
            reader)
        2 -> efficiency = intAdapter.fromJson(reader) ?: throw unexpectedNull("efficiency",
            "efficiency", reader)
        3 -> levels = levelsAdapter.fromJson(reader) ?: throw unexpectedNull("levels", "levels",
            reader)
        4 -> logId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logId", "logId",
            reader)
        5 -> minutesAfterWakeup = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "minutesAfterWakeup", "minutesAfterWakeup", reader)
        6 -> minutesAsleep = intAdapter.fromJson(reader) ?: throw unexpectedNull("minutesAsleep",
            "minutesAsleep", reader)
        7 -> minutesAwake = intAdapter.fromJson(reader) ?: throw unexpectedNull("minutesAwake",
            "minutesAwake", reader)
        8 -> minutesToFallAsleep = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "minutesToFallAsleep", "minutesToFallAsleep", reader)
        9 -> startTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startTime",
            "startTime", reader)
        10 -> timeInBed = intAdapter.fromJson(reader) ?: throw unexpectedNull("timeInBed",
            "timeInBed", reader)
        11 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested arrays and objects, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so with several keys missing the exception names the first
    // of them in this list, for example duration before type.
    return SleepRaw(
        dateOfSleep = dateOfSleep ?: throw missingProperty("dateOfSleep", "dateOfSleep", reader),
        duration = duration ?: throw missingProperty("duration", "duration", reader),
        efficiency = efficiency ?: throw missingProperty("efficiency", "efficiency", reader),
        levels = levels ?: throw missingProperty("levels", "levels", reader),
        logId = logId ?: throw missingProperty("logId", "logId", reader),
        minutesAfterWakeup = minutesAfterWakeup ?: throw missingProperty("minutesAfterWakeup",
            "minutesAfterWakeup", reader),
        minutesAsleep = minutesAsleep ?: throw missingProperty("minutesAsleep", "minutesAsleep",
            reader),
        minutesAwake = minutesAwake ?: throw missingProperty("minutesAwake", "minutesAwake", reader),
        minutesToFallAsleep = minutesToFallAsleep ?: throw missingProperty("minutesToFallAsleep",
            "minutesToFallAsleep", reader),
        startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
        timeInBed = timeInBed ?: throw missingProperty("timeInBed", "timeInBed", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SleepRaw?) {
    // Writing null is refused here; a caller that needs a null SleepRaw must use the nullSafe
    // wrapper, which writes JSON null itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateOfSleep")
    stringAdapter.toJson(writer, value.dateOfSleep)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("efficiency")
    intAdapter.toJson(writer, value.efficiency)
    writer.name("levels")
    levelsAdapter.toJson(writer, value.levels)
    writer.name("logId")
    stringAdapter.toJson(writer, value.logId)
    writer.name("minutesAfterWakeup")
    intAdapter.toJson(writer, value.minutesAfterWakeup)
    writer.name("minutesAsleep")
    intAdapter.toJson(writer, value.minutesAsleep)
    writer.name("minutesAwake")
    intAdapter.toJson(writer, value.minutesAwake)
    writer.name("minutesToFallAsleep")
    intAdapter.toJson(writer, value.minutesToFallAsleep)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("timeInBed")
    intAdapter.toJson(writer, value.timeInBed)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter")
      append('(')
      append("SleepRaw")
      append(')')
    }
}
