/*
 * Converts a levels object to and from LevelsRaw. data and shortData go to list adapters and
 * summary goes to SummaryRaw's adapter, all looked up once from the constructor's Moshi. fromJson
 * collects the values into locals and checks the required ones after endObject. toJson writes the
 * three keys in a fixed order.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class LevelsRawJsonAdapter(moshi: Moshi) : JsonAdapter<LevelsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "shortData", "summary")

  /**
   * The property is named data_ while the JSON key is data, and both names are passed to Util when
   * an error is reported for it.
   */
  private val data_Adapter: JsonAdapter<List<DataRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataRaw::class.java), emptySet(),
      "data")

  private val shortDataAdapter: JsonAdapter<List<ShortDataRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShortDataRaw::class.java),
      emptySet(), "shortData")

  private val summaryAdapter: JsonAdapter<SummaryRaw> = moshi.adapter(SummaryRaw::class.java,
      emptySet(), "summary")

  override fun toString(): String = "GeneratedJsonAdapter(LevelsRaw)"

  /**
   * data and summary are required, so a null value or a missing key throws. shortData becomes null
   * when its key is absent or null, while an empty array gives an empty list. Unknown keys are
   * skipped, and a repeated key overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): LevelsRaw {
    var data_: List<DataRaw>? = null
    var shortData: List<ShortDataRaw>? = null
    var summary: SummaryRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = data_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        1 -> {
          shortData = shortDataAdapter.fromJson(reader)
        }
        2 -> {
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
      }
    }
    reader.endObject()
    return LevelsRaw(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        shortData = shortData,
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LevelsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    data_Adapter.toJson(writer, value_.data)
    writer.name("shortData")
    shortDataAdapter.toJson(writer, value_.shortData)
    writer.name("summary")
    summaryAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
