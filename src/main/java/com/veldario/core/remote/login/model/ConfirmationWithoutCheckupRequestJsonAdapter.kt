/*
 * Converts ConfirmationWithoutCheckupRequest to and from a JSON object of six string fields.
 * fromJson walks the keys once, using the index that selectName returns from options to pick the
 * local variable, and skips any other key. Every field must be present and non-null. The first
 * missing one, in constructor order, raises missingProperty. toJson writes all six keys in the
 * same order as options.
 */
package com.veldario.core.remote.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConfirmationWithoutCheckupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmationWithoutCheckupRequest>() {
    /**
     * A key's position in this list is the index matched in fromJson, so reordering it without the
     * when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("password", "username", "grant_type", "client_id", "deviceName", "deviceType")
    /**
     * Shared by all six fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")
    override fun fromJson(reader: JsonReader): ConfirmationWithoutCheckupRequest {
        var password: String? = null
        var username: String? = null
        var grantType: String? = null
        var clientId: String? = null
        var deviceName: String? = null
        var deviceType: String? = null
        reader.beginObject()
        // hasNext turns false at the closing brace, so the loop accepts the keys in any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // separate error from the key being absent.
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "password",
                                "password",
                                reader
                            )
                }
                1 -> {
                    username =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("username", "username", reader)
                }
                2 -> {
                    grantType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("grantType", "grant_type", reader)
                }
                3 -> {
                    clientId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                }
                4 -> {
                    deviceName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
                }
                5 -> {
                    deviceType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"password":"a","username":"b"} fails at grantType, the first absent field
        // checked, with missingProperty naming grantType and grant_type.
        return ConfirmationWithoutCheckupRequest(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            username =
                username ?: throw Util.missingProperty("username", "username", reader),
            grantType =
                grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
            clientId =
                clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
            deviceName =
                deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
            deviceType =
                deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmationWithoutCheckupRequest?) {
        // Throws on null input; wrap the adapter with nullSafe() to write null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written as JSON names rather than property names, so grantType goes out as
        // grant_type.
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationWithoutCheckupRequest)"
}
