/*
 * Moshi adapter for ParticipantUpdateRequestRaw. fromJson stores each known key in a local by its
 * index in options, skips unknown keys and builds the request once the object closes. toJson
 * writes all eight keys in the same order. No field is required, so an empty object yields a
 * request with every field null.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParticipantUpdateRequestRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantUpdateRequestRaw>() {
    /**
     * Indexes here match the when branches; index 6 reads the JSON key coachingEnabledAtUtc into
     * the property coachingEnabledAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "lastname",
        "gender",
        "dayOfBirth",
        "mail",
        "phoneNumber",
        "coachingEnabledAtUtc",
        "siteId"
    )

    /**
     * One nullable String adapter is shared by the seven string fields; the name given is
     * firstname, the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstname"
    )

    /**
     * The boxed Integer type lets gender be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "gender"
    )

    override fun fromJson(reader: JsonReader): ParticipantUpdateRequestRaw {
        var firstname: String? = null
        var lastname: String? = null
        var gender: Int? = null
        var dayOfBirth: String? = null
        var mail: String? = null
        var phoneNumber: String? = null
        var coachingEnabledAt: String? = null
        var siteId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value. An absent key and a JSON null both leave the
            // local at null.
            when (reader.selectName(options)) {
                0 -> {
                    firstname = stringAdapter.fromJson(reader)
                }

                1 -> {
                    lastname = stringAdapter.fromJson(reader)
                }

                2 -> {
                    gender = intAdapter.fromJson(reader)
                }

                3 -> {
                    dayOfBirth = stringAdapter.fromJson(reader)
                }

                4 -> {
                    mail = stringAdapter.fromJson(reader)
                }

                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                }

                6 -> {
                    coachingEnabledAt = stringAdapter.fromJson(reader)
                }

                7 -> {
                    siteId = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown names and their values are consumed, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParticipantUpdateRequestRaw(
            firstname,
            lastname,
            gender,
            dayOfBirth,
            mail,
            phoneNumber,
            coachingEnabledAt,
            siteId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ParticipantUpdateRequestRaw?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named here even when its value is null; whether nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("dayOfBirth")
        stringAdapter.toJson(writer, value_.dayOfBirth)
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("coachingEnabledAtUtc")
        stringAdapter.toJson(writer, value_.coachingEnabledAt)
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParticipantUpdateRequestRaw)"
}
