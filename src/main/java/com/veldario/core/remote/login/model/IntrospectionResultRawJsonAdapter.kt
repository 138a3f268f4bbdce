/*
 * Converts IntrospectionResultRaw to and from a JSON object of ten optional fields, using one
 * nullable adapter per value type: Boolean, String and Int. Reading never throws for a missing or
 * null key; any field it does not see stays null. Writing names all ten keys, and how a null field
 * appears in the output depends on the writer's serializeNulls setting.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes IntrospectionResultRaw in the form Moshi's code generation gives it (the first
 * commit lacks this generated class). Every key is optional and may be null.
 */
internal class IntrospectionResultRawJsonAdapter(moshi: Moshi) : JsonAdapter<IntrospectionResultRaw>() {
    /**
     * Positions 0 to 9 match the when branches in fromJson. Adding a key needs a new branch with
     * the next index and a matching write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "errorMsg", "grantTypeId", "identificationId",
        "teilnehmerId", "privacyAppVers", "introspectionTypeId", "tempAccessCode", "mail", "mailSentAtUtc")
    /**
     * javaObjectType asks Moshi for the boxed Boolean type, whose adapter accepts JSON null,
     * unlike the primitive one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMsg")
    /**
     * Serves both grantTypeId and introspectionTypeId. The string adapter likewise serves all
     * seven string keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "grantTypeId")

    /**
     * Each field starts as null, so a key absent from the JSON ends up null in the result.
     */
    override fun fromJson(reader: JsonReader): IntrospectionResultRaw {
        var active: Boolean? = null
        var errorMsg: String? = null
        var grantTypeId: Int? = null
        var identificationId: String? = null
        var teilnehmerId: String? = null
        var privacyAppVers: String? = null
        var introspectionTypeId: Int? = null
        var tempAccessCode: String? = null
        var mail: String? = null
        var mailSentAtUtc: String? = null
        reader.beginObject()
        // Keys may arrive in any order. If a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> errorMsg = nullableStringAdapter.fromJson(reader)
                2 -> grantTypeId = nullableIntAdapter.fromJson(reader)
                3 -> identificationId = nullableStringAdapter.fromJson(reader)
                4 -> teilnehmerId = nullableStringAdapter.fromJson(reader)
                5 -> privacyAppVers = nullableStringAdapter.fromJson(reader)
                6 -> introspectionTypeId = nullableIntAdapter.fromJson(reader)
                7 -> tempAccessCode = nullableStringAdapter.fromJson(reader)
                8 -> mail = nullableStringAdapter.fromJson(reader)
                9 -> mailSentAtUtc = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is left unconsumed by selectName, so skipName and skipValue
                    // pass over the whole entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments go by position, so their order must follow the constructor's parameter
        // list.
        return IntrospectionResultRaw(active, errorMsg, grantTypeId, identificationId, teilnehmerId, privacyAppVers,
            introspectionTypeId, tempAccessCode, mail, mailSentAtUtc)
    }

    override fun toJson(writer: JsonWriter, value_: IntrospectionResultRaw?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value.errorMsg)
        writer.name("grantTypeId")
        nullableIntAdapter.toJson(writer, value.grantTypeId)
        writer.name("identificationId")
        nullableStringAdapter.toJson(writer, value.identificationId)
        writer.name("teilnehmerId")
        nullableStringAdapter.toJson(writer, value.teilnehmerId)
        writer.name("privacyAppVers")
        nullableStringAdapter.toJson(writer, value.privacyAppVers)
        writer.name("introspectionTypeId")
        nullableIntAdapter.toJson(writer, value.introspectionTypeId)
        writer.name("tempAccessCode")
        nullableStringAdapter.toJson(writer, value.tempAccessCode)
        writer.name("mail")
        nullableStringAdapter.toJson(writer, value.mail)
        writer.name("mailSentAtUtc")
        nullableStringAdapter.toJson(writer, value.mailSentAtUtc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntrospectionResultRaw)"
}
