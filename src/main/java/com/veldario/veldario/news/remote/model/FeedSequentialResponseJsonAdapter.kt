/*
 * Converts FeedSequentialResponse to and from JSON with the six keys named by its @Json
 * annotations. Every property is nullable, so fromJson never throws for absent or null keys:
 * whatever is not seen stays null, and the loop assigns only what the reader finds. Three delegate
 * adapters cover the list, the string and the four integer keys, and the single Int? adapter is
 * reused across all four.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedSequentialResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedSequentialResponse>() {
  /**
   * selectName returns an index into this list, and the when branches below map fields to keys by
   * that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedItems", "nextRequestUrl",
      "paramCurrentSequentialNumber", "paramNumberOfItems", "paramStartNumber",
      "latestVersionNumber")

  /**
   * The List<FeedListItemRaw> type is built at runtime because generic type arguments are erased;
   * parsing of each element is left to the adapter that the Moshi instance supplies for
   * FeedListItemRaw.
   */
  private val nullableListOfFeedListItemRawAdapter: JsonAdapter<List<FeedListItemRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedListItemRaw::class.java),
      emptySet(), "feedListItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextRequestUrl")

  /**
   * javaObjectType asks for the boxed Integer, whose Moshi adapter yields null for a JSON null
   * instead of failing, which matches the nullable Int? fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paramCurrentSequentialNumber")

  override fun fromJson(reader: JsonReader): FeedSequentialResponse {
    var feedListItems: List<FeedListItemRaw>? = null
    var nextRequestUrl: String? = null
    var paramCurrentSequentialNumber: Int? = null
    var paramNumberOfItems: Int? = null
    var paramStartNumber: Int? = null
    var latestVersionNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feedListItems = nullableListOfFeedListItemRawAdapter.fromJson(reader)
        1 -> nextRequestUrl = nullableStringAdapter.fromJson(reader)
        2 -> paramCurrentSequentialNumber = nullableIntAdapter.fromJson(reader)
        3 -> paramNumberOfItems = nullableIntAdapter.fromJson(reader)
        4 -> paramStartNumber = nullableIntAdapter.fromJson(reader)
        5 -> latestVersionNumber = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so both the name and its value are
          // skipped before moving on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedSequentialResponse(
        feedListItems = feedListItems,
        nextRequestUrl = nextRequestUrl,
        paramCurrentSequentialNumber = paramCurrentSequentialNumber,
        paramNumberOfItems = paramNumberOfItems,
        paramStartNumber = paramStartNumber,
        latestVersionNumber = latestVersionNumber
    )
  }

  override fun toJson(writer: JsonWriter,
      value: FeedSequentialResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order; whether null properties appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("feedItems")
    nullableListOfFeedListItemRawAdapter.toJson(writer, value.feedListItems)
    writer.name("nextRequestUrl")
    nullableStringAdapter.toJson(writer, value.nextRequestUrl)
    writer.name("paramCurrentSequentialNumber")
    nullableIntAdapter.toJson(writer, value.paramCurrentSequentialNumber)
    writer.name("paramNumberOfItems")
    nullableIntAdapter.toJson(writer, value.paramNumberOfItems)
    writer.name("paramStartNumber")
    nullableIntAdapter.toJson(writer, value.paramStartNumber)
    writer.name("latestVersionNumber")
    nullableIntAdapter.toJson(writer, value.latestVersionNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FeedSequentialResponse").append(')') }
}
