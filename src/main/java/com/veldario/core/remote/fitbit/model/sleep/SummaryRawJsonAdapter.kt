/*
 * Reads and writes SummaryRaw with Moshi, where each of deep, light, rem and wake is an optional
 * SleepCycleRaw. No key is required and none may fail on null, so there are no missing or null
 * checks. fromJson just fills whichever keys appear, and toJson writes all four names every time.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryRawJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deep", "light", "rem", "wake")

  /**
   * A single nullable SleepCycleRaw adapter serves all four stages; a JSON null or an absent key
   * both leave the stage null, while a present object is parsed in full by this adapter.
   */
  private val sleepCycleAdapter: JsonAdapter<SleepCycleRaw?> =
      moshi.adapter<SleepCycleRaw?>(SleepCycleRaw::class.java, emptySet(), "deep")

  public override fun fromJson(reader: JsonReader): SummaryRaw {
    var deep: SleepCycleRaw? = null
    var light: SleepCycleRaw? = null
    var rem: SleepCycleRaw? = null
    var wake: SleepCycleRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deep = sleepCycleAdapter.fromJson(reader)
        1 -> light = sleepCycleAdapter.fromJson(reader)
        2 -> rem = sleepCycleAdapter.fromJson(reader)
        3 -> wake = sleepCycleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SummaryRaw(
        deep = deep,
        light = light,
        rem = rem,
        wake = wake
    )
  }

  public override fun toJson(writer: JsonWriter, value: SummaryRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deep")
    // A null stage goes through the nullable adapter, which emits JSON null instead of throwing.
    sleepCycleAdapter.toJson(writer, value.deep)
    writer.name("light")
    sleepCycleAdapter.toJson(writer, value.light)
    writer.name("rem")
    sleepCycleAdapter.toJson(writer, value.rem)
    writer.name("wake")
    sleepCycleAdapter.toJson(writer, value.wake)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter")
      append('(')
      append("SummaryRaw")
      append(')')
    }
}
