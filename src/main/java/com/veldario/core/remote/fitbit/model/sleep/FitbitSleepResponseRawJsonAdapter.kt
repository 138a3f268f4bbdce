/*
 * Converts the outer sleep response to and from FitbitSleepResponseRaw. The pagination object goes
 * to PaginationRaw's adapter and the sleep array goes to a List<SleepRaw> adapter. Both are looked
 * up once from the constructor's Moshi, so nested decoding and its errors happen inside them, and
 * this adapter only tracks the two keys.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FitbitSleepResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitbitSleepResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "sleep")

  private val paginationAdapter: JsonAdapter<PaginationRaw> =
      moshi.adapter(PaginationRaw::class.java, emptySet(), "pagination")

  /**
   * newParameterizedType builds the List<SleepRaw> type, so Moshi returns a collection adapter
   * that decodes each array element with SleepRaw's adapter. An empty array gives an empty list.
   */
  private val sleepAdapter: JsonAdapter<List<SleepRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SleepRaw::class.java), emptySet(),
      "sleep")

  override fun toString(): String = "GeneratedJsonAdapter(FitbitSleepResponseRaw)"

  /**
   * Both keys are required: a null throws unexpectedNull, and a missing key throws missingProperty
   * once the object is closed. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): FitbitSleepResponseRaw {
    var pagination: PaginationRaw? = null
    var sleep: List<SleepRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
        }
        1 -> {
          sleep = sleepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleep", "sleep",
              reader)
        }
      }
    }
    reader.endObject()
    return FitbitSleepResponseRaw(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        sleep = sleep ?: throw Util.missingProperty("sleep", "sleep", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FitbitSleepResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("sleep")
    sleepAdapter.toJson(writer, value_.sleep)
    writer.endObject()
  }
}
