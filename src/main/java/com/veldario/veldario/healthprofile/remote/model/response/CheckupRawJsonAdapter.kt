/*
 * Reads and writes the JSON form of CheckupRaw, putting the keys "recommendationsPages", "name"
 * and "id" into the properties recPages, title and checkupId. The adapters for each field are
 * taken from the Moshi instance once, at construction, and every call reuses them. fromJson stores
 * each key's value in a local and builds the object only after the whole JSON object has been
 * read. toJson writes all seven keys back under the same names, so fromJson can read its output
 * back.
 */
package com.veldario.veldario.healthprofile.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CheckupRawJsonAdapter(moshi: Moshi) : JsonAdapter<CheckupRaw>() {
    /**
     * selectName returns a key's position in this list, so the numbers in fromJson's when branches
     * depend on this exact order; a new key must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages",
            "recommendationsPages", "name", "description", "id", "date", "status")

    private val listOfPageRawAdapter: JsonAdapter<List<PageRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PageRaw::class.java), emptySet(),
                    "pages")

    /**
     * This has the same element type as listOfPageRawAdapter; fromJson rejects a null result for
     * "pages" but keeps one for "recommendationsPages".
     */
    private val nullableListOfPageRawAdapter: JsonAdapter<List<PageRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PageRaw::class.java),
                    emptySet(), "recPages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(CheckupRaw)"

    override fun fromJson(reader: JsonReader): CheckupRaw {
        var pages: List<PageRaw>? = null
        var recommendationsPages: List<PageRaw>? = null
        var name: String? = null
        var description: String? = null
        var id: String? = null
        var date: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws a JsonDataException that names the property
                // and then the JSON key; if a key repeats, the later value overwrites the earlier
                // one.
                0 -> pages = listOfPageRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pages", "pages", reader)
                1 -> recommendationsPages = nullableListOfPageRawAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                // The property is checkupId but the key is "id", which is why the two names passed
                // to the error differ.
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkupId",
                        "id", reader)
                5 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                6 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and raises the missing-property
        // error. For example, {"pages":[],"description":"a","id":"1","status":2} fails on "date",
        // while the absent "recommendationsPages" and "name" just become null.
        return CheckupRaw(pages ?: throw Util.missingProperty("pages", "pages", reader),
                recommendationsPages, name, description ?: throw Util.missingProperty("description",
            "description", reader), id ?: throw Util.missingProperty("checkupId", "id", reader),
                date ?: throw Util.missingProperty("date", "date", reader), status ?: throw Util.missingProperty("status",
                "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: CheckupRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        listOfPageRawAdapter.toJson(writer, value.pages)
        writer.name("recommendationsPages")
        // A null recPages or title goes through a nullable adapter; whether its key then appears
        // in the output depends on the writer's serializeNulls setting.
        nullableListOfPageRawAdapter.toJson(writer, value.recPages)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        stringAdapter.toJson(writer, value.checkupId)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
