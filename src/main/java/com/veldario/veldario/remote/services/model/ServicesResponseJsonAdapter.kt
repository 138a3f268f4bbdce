/*
 * Reads and writes ServicesResponse, in which latestVersionNumber must be present and non-null but
 * serviceData may be missing or null. Parsing collects both keys and skips any others, then checks
 * the version after the object closes. The nested object is delegated to the ServiceDataRaw
 * adapter obtained from Moshi.
 */
package com.veldario.veldario.remote.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ServicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latestVersionNumber", "serviceData")
    private val latestVersionNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "latestVersionNumber")
    private val serviceDataAdapter: JsonAdapter<ServiceDataRaw> = moshi.adapter(ServiceDataRaw::class.java,
            emptySet(), "serviceData")

    override fun fromJson(reader: JsonReader): ServicesResponse {
        reader.beginObject()
        var latestVersionNumber: Int? = null
        var serviceData: ServiceDataRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latestVersionNumber = latestVersionNumberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latestVersionNumber", "latestVersionNumber", reader)
                // There is no null check here: whatever the nested adapter returns, including
                // null, is stored and passed to the constructor.
                1 -> serviceData = serviceDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"serviceData":{...}} throws here because the version key never appeared, and the nested
        // object has already been parsed by then.
        if (latestVersionNumber == null) {
            throw Util.missingProperty("latestVersionNumber", "latestVersionNumber", reader)
        }
        return ServicesResponse(latestVersionNumber, serviceData)
    }

    /**
     * Both keys are named in options order, and the nested object goes through the same adapter
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, value: ServicesResponse?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("latestVersionNumber")
        latestVersionNumberAdapter.toJson(writer, value.latestVersionNumber)
        writer.name("serviceData")
        serviceDataAdapter.toJson(writer, value.serviceData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServicesResponse)"
}
