/*
 * Moshi adapter that reads and writes DirectionsResponse, handing each route list to a
 * List<RouteRaw> adapter fetched once from Moshi. fromJson walks the object's keys, keeps only
 * routes, and fails when routes is null or absent. toJson writes the list back under the same key.
 */
package com.veldario.contest.cache.model.googledirections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class DirectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DirectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  private val routesAdapter: JsonAdapter<List<RouteRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RouteRaw::class.java), emptySet(), "routes")

  override fun fromJson(reader: JsonReader): DirectionsResponse? {
    reader.beginObject()
    var routes: List<RouteRaw>? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for routes) or -1 for any other key. A
      // repeated routes key replaces the earlier list.
      when (reader.selectName(options)) {
        0 -> routes = routesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes", "routes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, leaving the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectionsResponse(
        routes = routes ?: throw Util.missingProperty("routes", "routes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectionsResponse?) {
    // Null is rejected here; nullSafe() gives an adapter that writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    routesAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("DirectionsResponse").append(')') }
}
