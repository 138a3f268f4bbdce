/*
 * Converts between JSON objects and ParticipantDataRaw for Moshi. fromJson reads keys in any order
 * and matches each one by its index in the options table. It decodes each value with the adapter
 * kept for its type and holds the results in locals until the object closes; only then are the
 * three flags checked and the record built. toJson writes the properties in a fixed order and
 * passes the three flags to CacheHelper.configure along with the name of the property that follows
 * each. The options list and the when branch numbers must stay in step.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.cache.util.CacheHelper

class ParticipantDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantDataRaw>() {
    /**
     * selectName returns a key's position in this list, so index 0 is dayOfBirth and index 17 is
     * availableSites. Reordering entries without renumbering the when branches sends values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dayOfBirth",
        "id",
        "firstname",
        "gender",
        "lastname",
        "mail",
        "nickname",
        "phoneNumber",
        "photoUrl",
        "siteId",
        "tenantId",
        "assignmentId",
        "companyId",
        "coachingEnabledAtUtc",
        "participantExists",
        "limitedIdentificationOperation",
        "limitedIdentificationParticipant",
        "availableSites"
    )

    /**
     * One nullable String adapter serves all thirteen string fields; the name passed is only
     * dayOfBirth, the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dayOfBirth"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null for gender decodes to null
     * instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "gender"
    )

    /**
     * The primitive boolean adapter is shared by the three required flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "participantExists"
    )

    /**
     * newParameterizedType builds the List<CompanySiteRaw> type, so Moshi can find an adapter for
     * the element class.
     */
    private val companySiteRawTypeAdapter: JsonAdapter<List<CompanySiteRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CompanySiteRaw::class.java),
        emptySet(),
        "availableSites"
    )

    /**
     * Example:
     * {"id":"7","participantExists":true,"limitedIdentificationOperation":false,"limitedIdentificationParticipant":false,"x":1}
     * yields id 7 and the three flags set. The key x is skipped, and every other field is null.
     */
    override fun fromJson(reader: JsonReader): ParticipantDataRaw {
        var dayOfBirth: String? = null
        var participantId: String? = null
        var firstname: String? = null
        var gender: Int? = null
        var lastname: String? = null
        var mail: String? = null
        var nickname: String? = null
        var phoneNumber: String? = null
        var photoUrl: String? = null
        var siteId: String? = null
        var tenantId: String? = null
        var assignmentId: String? = null
        var companyId: String? = null
        var coachingEnabledAtUtc: String? = null
        // The flags are nullable here so that a key never seen can be told apart from false after
        // the loop.
        var participantExists: Boolean? = null
        var limitedIdentificationOperation: Boolean? = null
        var limitedIdentificationParticipant: Boolean? = null
        var availableSites: List<CompanySiteRaw>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key or -1 for any other. When a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    dayOfBirth = stringAdapter.fromJson(reader)
                }

                1 -> {
                    participantId = stringAdapter.fromJson(reader)
                }

                2 -> {
                    firstname = stringAdapter.fromJson(reader)
                }

                3 -> {
                    gender = integerAdapter.fromJson(reader)
                }

                4 -> {
                    lastname = stringAdapter.fromJson(reader)
                }

                5 -> {
                    mail = stringAdapter.fromJson(reader)
                }

                6 -> {
                    nickname = stringAdapter.fromJson(reader)
                }

                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                }

                8 -> {
                    photoUrl = stringAdapter.fromJson(reader)
                }

                9 -> {
                    siteId = stringAdapter.fromJson(reader)
                }

                10 -> {
                    tenantId = stringAdapter.fromJson(reader)
                }

                11 -> {
                    assignmentId = stringAdapter.fromJson(reader)
                }

                12 -> {
                    companyId = stringAdapter.fromJson(reader)
                }

                13 -> {
                    coachingEnabledAtUtc = stringAdapter.fromJson(reader)
                }

                // A JSON null here fails the parse at once, unlike the nullable fields above,
                // which simply take null.
                14 -> {
                    participantExists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "participantExists",
                            "participantExists",
                            reader
                        )
                }

                15 -> {
                    limitedIdentificationOperation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "limitedIdentificationOperation",
                            "limitedIdentificationOperation",
                            reader
                        )
                }

                16 -> {
                    limitedIdentificationParticipant =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "limitedIdentificationParticipant",
                            "limitedIdentificationParticipant",
                            reader
                        )
                }

                17 -> {
                    availableSites = companySiteRawTypeAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the unknown name and its value are consumed, so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        // The object is closed before the required flags are checked, so a missing flag is
        // reported only after the whole object has been read.
        reader.endObject()

        // A flag whose key never appeared is still null and raises missingProperty; if several are
        // absent, the first in argument order is the one reported.
        return ParticipantDataRaw(
            dayOfBirth,
            participantId,
            firstname,
            gender,
            lastname,
            mail,
            nickname,
            phoneNumber,
            photoUrl,
            siteId,
            tenantId,
            assignmentId,
            companyId,
            coachingEnabledAtUtc,
            (participantExists ?: throw Util.missingProperty(
                "participantExists",
                "participantExists",
                reader
            )),
            (limitedIdentificationOperation ?: throw Util.missingProperty(
                "limitedIdentificationOperation",
                "limitedIdentificationOperation",
                reader
            )),
            (limitedIdentificationParticipant ?: throw Util.missingProperty(
                "limitedIdentificationParticipant",
                "limitedIdentificationParticipant",
                reader
            )),
            availableSites
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ParticipantDataRaw?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in constructor order. Whether null fields come out as null or are left
        // out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dayOfBirth")
        stringAdapter.toJson(writer, value_.dayOfBirth)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("gender")
        integerAdapter.toJson(writer, value_.gender)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("photoUrl")
        stringAdapter.toJson(writer, value_.photoUrl)
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("assignmentId")
        stringAdapter.toJson(writer, value_.assignmentId)
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("coachingEnabledAtUtc")
        stringAdapter.toJson(writer, value_.coachingEnabledAtUtc)
        // Only this flag's name is written directly; the names of the other two flags and of
        // availableSites are passed into the CacheHelper calls below.
        writer.name("participantExists")
        // Each call writes the boolean value, then the name of the following property
        CacheHelper.configure(
            value_.participantExists,
            booleanAdapter,
            writer,
            "limitedIdentificationOperation"
        )
        CacheHelper.configure(
            value_.limitedIdentificationOperation,
            booleanAdapter,
            writer,
            "limitedIdentificationParticipant"
        )
        CacheHelper.configure(
            value_.limitedIdentificationParticipant,
            booleanAdapter,
            writer,
            "availableSites"
        )
        // availableSites has no name call of its own here; its name is the one passed to the last
        // configure call.
        companySiteRawTypeAdapter.toJson(writer, value_.availableSites)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParticipantDataRaw)"
}
