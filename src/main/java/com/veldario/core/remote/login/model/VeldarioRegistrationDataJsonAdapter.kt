/*
 * Converts VeldarioRegistrationData to and from a JSON object of five optional strings. fromJson
 * reads each key into a local variable and records in mask0 whether mail and phoneNumber were
 * seen. If both were, it builds the object through the plain constructor. Otherwise it uses a
 * cached reflective constructor that lets the class apply its own defaults. toJson writes all five
 * keys in a fixed order.
 */
package com.veldario.core.remote.login.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes VeldarioRegistrationData. Every field accepts JSON null, and no key is required.
 */
internal class VeldarioRegistrationDataJsonAdapter(moshi: Moshi) : JsonAdapter<VeldarioRegistrationData>() {
    /**
     * Index order here must match the when branches: 0 mail, 1 phoneNumber, 2 client_id, 3
     * deviceName, 4 deviceType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mail", "phoneNumber", "client_id", "deviceName", "deviceType")
    /**
     * One string adapter serves all five fields, and its results are stored without a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mail")

    // Cached synthetic constructor used when mail or phoneNumber fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<VeldarioRegistrationData>? = null

    override fun fromJson(reader: JsonReader): VeldarioRegistrationData {
        // Bits 0 and 1 are cleared once mail and phoneNumber have been read
        var mask0 = -1
        var mail: String? = null
        var phoneNumber: String? = null
        var clientId: String? = null
        var deviceName: String? = null
        var deviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mail = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records mail even when its value is JSON null, so an explicit
                    // null replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    // Bit 1 covers phoneNumber; with both bits cleared, -1 becomes 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // These three have no defaults, so reading them leaves mask0 unchanged, and an
                // absent key simply stays null.
                2 -> clientId = stringAdapter.fromJson(reader)
                3 -> deviceName = stringAdapter.fromJson(reader)
                4 -> deviceType = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taken only when both the mail and phoneNumber keys appeared; then every argument is
        // known and no reflection runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return VeldarioRegistrationData(
                mail = mail,
                phoneNumber = phoneNumber,
                clientId = clientId,
                deviceName = deviceName,
                deviceType = deviceType
            )
        } else {
            // Looked up once and stored; concurrent first calls may each perform the lookup, which
            // only repeats work.
            val localConstructor: Constructor<VeldarioRegistrationData> = this.constructorRef
                ?: VeldarioRegistrationData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: {"mail":"x"} ends with mask0 at 0xfffffffd and bit 1 still set, so the
            // constructor keeps mail and replaces the null passed for phoneNumber with its
            // default; the final null fills the marker parameter.
            return localConstructor.newInstance(
                mail,
                phoneNumber,
                clientId,
                deviceName,
                deviceType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VeldarioRegistrationData?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mail")
        // Null fields go through the string adapter, so whether their keys appear is left to the
        // writer's null handling.
        stringAdapter.toJson(writer, value.mail)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VeldarioRegistrationData)"
}
