/*
 * Converts participant-add JSON to ParticipantAddRequestRaw and back. fromJson reads keys by their
 * index in options into nullable locals and skips unknown keys. It then builds the request,
 * requiring firstname, lastname and limitedIdentification. Four delegate adapters cover all eleven
 * fields: one string adapter for both names, one boxed Int adapter for gender, one nullable string
 * adapter for the seven optional strings, and a primitive Boolean adapter. toJson writes the
 * eleven keys in the same order through those delegates.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ParticipantAddRequestRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantAddRequestRaw>() {

    /**
     * Each name's position is the index selectName returns, and the when branches below depend on
     * it. Reordering these names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "lastname",
        "gender",
        "dayOfBirth",
        "mail",
        "photoUrl",
        "nickname",
        "phoneNumber",
        "limitedIdentification",
        "coachingEnabledAtUtc",
        "siteId"
    )

    /**
     * Shared by firstname and lastname. A JSON null comes back as null, which fromJson turns into
     * an unexpected-null error for either key.
     */
    private val firstnameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstname")
    /**
     * The boxed Int type lets gender be JSON null, which decodes to null.
     */
    private val genderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")
    /**
     * Despite its label, it serves dayOfBirth, mail, photoUrl, nickname, phoneNumber,
     * coachingEnabledAtUtc and siteId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dayOfBirth")
    /**
     * A primitive boolean adapter. limitedIdentification takes no null and has no default, so the
     * key must be present.
     */
    private val limitedIdentificationAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "limitedIdentification"
    )

    override fun fromJson(reader: JsonReader): ParticipantAddRequestRaw {
        var firstname: String? = null
        var lastname: String? = null
        var gender: Int? = null
        var dayOfBirth: String? = null
        var mail: String? = null
        var photoUrl: String? = null
        var nickname: String? = null
        var phoneNumber: String? = null
        // The local is nullable even though the property is not, so that absence can be detected.
        // For example, {"firstname":"A","lastname":"B"} ends the loop with this local still null,
        // and building the request throws missingProperty.
        var limitedIdentification: Boolean? = null
        var coachingEnabledAtUtc: String? = null
        var siteId: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null firstname or lastname fails immediately. A missing one fails
                // only after the object is closed.
                0 -> firstname = firstnameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstname", "firstname", reader)
                1 -> lastname = firstnameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastname", "lastname", reader)
                2 -> gender = genderAdapter.fromJson(reader)
                3 -> dayOfBirth = stringAdapter.fromJson(reader)
                4 -> mail = stringAdapter.fromJson(reader)
                5 -> photoUrl = stringAdapter.fromJson(reader)
                6 -> nickname = stringAdapter.fromJson(reader)
                7 -> phoneNumber = stringAdapter.fromJson(reader)
                8 -> limitedIdentification = limitedIdentificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limitedIdentification", "limitedIdentification", reader)
                9 -> coachingEnabledAtUtc = stringAdapter.fromJson(reader)
                10 -> siteId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Required checks run in argument order. If both names are missing, the error names
        // firstname.
        return ParticipantAddRequestRaw(
            firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
            gender = gender,
            dayOfBirth = dayOfBirth,
            mail = mail,
            photoUrl = photoUrl,
            nickname = nickname,
            phoneNumber = phoneNumber,
            limitedIdentification = limitedIdentification ?: throw Util.missingProperty("limitedIdentification", "limitedIdentification", reader),
            coachingEnabledAtUtc = coachingEnabledAtUtc,
            siteId = siteId
        )
    }

    /**
     * A null request throws rather than writing JSON null. Callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, request: ParticipantAddRequestRaw?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in options order. Null optional fields appear or are dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        firstnameAdapter.toJson(writer, request.firstname)
        writer.name("lastname")
        firstnameAdapter.toJson(writer, request.lastname)
        writer.name("gender")
        genderAdapter.toJson(writer, request.gender)
        writer.name("dayOfBirth")
        stringAdapter.toJson(writer, request.dayOfBirth)
        writer.name("mail")
        stringAdapter.toJson(writer, request.mail)
        writer.name("photoUrl")
        stringAdapter.toJson(writer, request.photoUrl)
        writer.name("nickname")
        stringAdapter.toJson(writer, request.nickname)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, request.phoneNumber)
        writer.name("limitedIdentification")
        limitedIdentificationAdapter.toJson(writer, request.limitedIdentification)
        writer.name("coachingEnabledAtUtc")
        stringAdapter.toJson(writer, request.coachingEnabledAtUtc)
        writer.name("siteId")
        stringAdapter.toJson(writer, request.siteId)
        writer.endObject()
    }

    /**
     * The label only identifies the adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ParticipantAddRequestRaw)"
}
