/*
 * Converts between JSON objects and QuestionnaireResponse, and every one of the eleven keys must
 * be present and non-null. The options table lists the keys in the same order as the when branches
 * in fromJson, so the index from selectName decides which local receives a value, and a change to
 * one must be mirrored in the other. fromJson fills the locals while scanning, then after
 * endObject checks each one in turn and only then builds the object. toJson writes the same eleven
 * keys back in that fixed order, using the same three adapters.
 */
package com.veldario.veldario.questionnaire.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class QuestionnaireResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireResponse>() {
    /**
     * Indices 0 to 10 here are the case labels in fromJson; a key matches only by exact spelling,
     * and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conditions", "finishSubtitle",
            "finishTitle", "groups", "id", "naSubtitle", "naTitle", "name",
            "specification", "subtitle", "title")

    private val conditionsAdapter: JsonAdapter<List<ConditionRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ConditionRaw::class.java), emptySet(), "conditions")

    /**
     * The label passed names finishSubtitle only, but this same instance reads and writes every
     * string key of the response.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "finishSubtitle")

    private val groupsAdapter: JsonAdapter<List<GroupRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupRaw::class.java),
                    emptySet(), "groups")

    /**
     * Reads one object; a key seen twice keeps its last value, because each branch simply
     * reassigns the local, so {"id":"a","id":"b",...} yields id "b".
     */
    override fun fromJson(reader: JsonReader): QuestionnaireResponse {
        reader.beginObject()
        var conditions: List<ConditionRaw>? = null
        var finishSubtitle: String? = null
        var finishTitle: String? = null
        var groups: List<GroupRaw>? = null
        var id: String? = null
        var naSubtitle: String? = null
        var naTitle: String? = null
        var name: String? = null
        var specification: String? = null
        var subtitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key fails here at once, before later keys
                // are read, rather than at the missing-property checks below.
                0 -> conditions = conditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "conditions", "conditions", reader)
                1 -> finishSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "finishSubtitle", "finishSubtitle",
                        reader)
                2 -> finishTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "finishTitle", "finishTitle", reader)
                3 -> groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups",
                        "groups", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                5 -> naSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "naSubtitle", "naSubtitle", reader)
                6 -> naTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "naTitle", "naTitle", reader)
                7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                8 -> specification = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specification",
                                "specification", reader)
                9 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle", "subtitle", reader)
                10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown keys are consumed together with their whole value, including nested
                    // objects or arrays, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in this order, so when several keys are absent the error names the first of
        // them here; a body lacking both groups and title reports groups.
        if (conditions == null) {
            throw Util.missingProperty("conditions", "conditions", reader)
        }
        if (finishSubtitle == null) {
            throw Util.missingProperty("finishSubtitle", "finishSubtitle", reader)
        }
        if (finishTitle == null) {
            throw Util.missingProperty("finishTitle", "finishTitle", reader)
        }
        if (groups == null) {
            throw Util.missingProperty("groups", "groups", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (naSubtitle == null) {
            throw Util.missingProperty("naSubtitle", "naSubtitle", reader)
        }
        if (naTitle == null) {
            throw Util.missingProperty("naTitle", "naTitle", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (specification == null) {
            throw Util.missingProperty("specification", "specification", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // The checks above smart-cast every local to non-null, so the constructor receives no
        // nulls.
        return QuestionnaireResponse(conditions, finishSubtitle, finishTitle, groups, id, naSubtitle,
                naTitle, name, specification, subtitle, title)
    }

    /**
     * Emits every field in the same order as the options table; a null value throws instead of
     * writing JSON null, so callers that need null must use the nullSafe wrapper that the message
     * names.
     */
    override fun toJson(writer: JsonWriter, value: QuestionnaireResponse?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.name("finishSubtitle")
        stringAdapter.toJson(writer, value.finishSubtitle)
        writer.name("finishTitle")
        stringAdapter.toJson(writer, value.finishTitle)
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("naSubtitle")
        stringAdapter.toJson(writer, value.naSubtitle)
        writer.name("naTitle")
        stringAdapter.toJson(writer, value.naTitle)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("specification")
        stringAdapter.toJson(writer, value.specification)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireResponse)"
}
