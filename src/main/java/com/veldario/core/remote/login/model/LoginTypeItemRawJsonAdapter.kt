/*
 * Converts LoginTypeItemRaw to and from a JSON object of eleven fields. Of these, grantTypeId,
 * isDefault and position must be present and non-null, while the eight strings are optional.
 * Reading collects each field into a nullable local, then builds the item with named arguments,
 * throwing missingProperty for a required key that never came. Writing emits all eleven keys in
 * the order of the options table.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes LoginTypeItemRaw in the form Moshi's code generation gives it (the first commit
 * lacks this generated class). grantTypeId, isDefault and position are required and non-null.
 */
internal class LoginTypeItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<LoginTypeItemRaw>() {
    /**
     * The index of each name here is its branch number in fromJson: 2 is grantTypeId, 5 is
     * isDefault and 9 is position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arcValue", "callBackUrl", "grantTypeId",
        "veldarioAutorizeUrl", "veldarioTokenUrl", "isDefault", "label", "oAuth2AutorizeUrl", "oAuth2ClientId", "position", "scope")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arcValue")
    /**
     * Int::class.java is the primitive type, so Moshi gives the non-null Int adapter, which
     * grantTypeId and position share.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "grantTypeId")
    /**
     * Likewise this is the primitive Boolean adapter, used only for isDefault.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): LoginTypeItemRaw {
        var arcValue: String? = null
        var callBackUrl: String? = null
        // Required fields are still held as nullable locals, so their absence can be detected once
        // the loop ends.
        var grantTypeId: Int? = null
        var veldarioAutorizeUrl: String? = null
        var veldarioTokenUrl: String? = null
        var isDefault: Boolean? = null
        var label: String? = null
        var oAuth2AutorizeUrl: String? = null
        var oAuth2ClientId: String? = null
        var position: Int? = null
        var scope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"grantTypeId":3,"isDefault":false,"position":1,"extra":0} this yields 2, 5 and
            // 9, then -1 for extra, which is skipped. All the string fields stay null.
            when (reader.selectName(options)) {
                0 -> arcValue = nullableStringAdapter.fromJson(reader)
                1 -> callBackUrl = nullableStringAdapter.fromJson(reader)
                // A null for a required key throws unexpectedNull naming that key.
                2 -> grantTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantTypeId", "grantTypeId", reader)
                3 -> veldarioAutorizeUrl = nullableStringAdapter.fromJson(reader)
                4 -> veldarioTokenUrl = nullableStringAdapter.fromJson(reader)
                5 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                6 -> label = nullableStringAdapter.fromJson(reader)
                7 -> oAuth2AutorizeUrl = nullableStringAdapter.fromJson(reader)
                8 -> oAuth2ClientId = nullableStringAdapter.fromJson(reader)
                9 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                10 -> scope = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so the name and its
                    // value are skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so when several are absent,
        // grantTypeId is reported before isDefault and position.
        return LoginTypeItemRaw(
            arcValue = arcValue,
            callBackUrl = callBackUrl,
            grantTypeId = grantTypeId ?: throw Util.missingProperty("grantTypeId", "grantTypeId", reader),
            veldarioAutorizeUrl = veldarioAutorizeUrl,
            veldarioTokenUrl = veldarioTokenUrl,
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            label = label,
            oAuth2AutorizeUrl = oAuth2AutorizeUrl,
            oAuth2ClientId = oAuth2ClientId,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            scope = scope
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginTypeItemRaw?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("arcValue")
        nullableStringAdapter.toJson(writer, value.arcValue)
        writer.name("callBackUrl")
        nullableStringAdapter.toJson(writer, value.callBackUrl)
        writer.name("grantTypeId")
        // Required values go through the non-null adapters, so they are always written as a number
        // or a boolean.
        intAdapter.toJson(writer, value.grantTypeId)
        writer.name("veldarioAutorizeUrl")
        nullableStringAdapter.toJson(writer, value.veldarioAutorizeUrl)
        writer.name("veldarioTokenUrl")
        nullableStringAdapter.toJson(writer, value.veldarioTokenUrl)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("oAuth2AutorizeUrl")
        nullableStringAdapter.toJson(writer, value.oAuth2AutorizeUrl)
        writer.name("oAuth2ClientId")
        nullableStringAdapter.toJson(writer, value.oAuth2ClientId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginTypeItemRaw)"
}
