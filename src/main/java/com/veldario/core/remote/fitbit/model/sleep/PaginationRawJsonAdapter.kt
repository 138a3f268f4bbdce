/*
 * Converts a pagination object to and from PaginationRaw, where all six fields are required and
 * non-null. One String adapter reads beforeDate, next, previous and sort, and one Int adapter
 * reads limit and offset. Both are looked up once from the constructor's Moshi. fromJson fills
 * locals in whatever order the keys arrive and checks that each is present only after endObject.
 * toJson writes the six keys in declaration order.
 */
package com.veldario.core.remote.fitbit.model.sleep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PaginationRawJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("beforeDate", "limit", "next",
      "offset", "previous", "sort")

  /**
   * The field name given here is only the first field that uses this adapter; it also reads next,
   * previous and sort.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beforeDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  override fun toString(): String = "GeneratedJsonAdapter(PaginationRaw)"

  /**
   * A null value throws unexpectedNull as soon as it is read, and a missing key throws
   * missingProperty after the object closes. Missing keys are checked in the order of the
   * constructor arguments, so beforeDate is reported first when several are missing. Unknown keys
   * are skipped, and a duplicate key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PaginationRaw {
    var beforeDate: String? = null
    var limit: Int? = null
    var next: String? = null
    var offset: Int? = null
    var previous: String? = null
    var sort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          beforeDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeDate",
              "beforeDate", reader)
        }
        1 -> {
          // limit and offset use Moshi's Int adapter, so 100 or 100.0 is accepted, but 100.5 or a
          // value above Int range throws.
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        2 -> {
          next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next", reader)
        }
        3 -> {
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
        }
        4 -> {
          previous = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previous",
              "previous", reader)
        }
        5 -> {
          sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        }
      }
    }
    reader.endObject()
    return PaginationRaw(
        beforeDate = beforeDate ?: throw Util.missingProperty("beforeDate", "beforeDate", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        next = next ?: throw Util.missingProperty("next", "next", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        previous = previous ?: throw Util.missingProperty("previous", "previous", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaginationRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beforeDate")
    stringAdapter.toJson(writer, value_.beforeDate)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("previous")
    stringAdapter.toJson(writer, value_.previous)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
