/*
 * Converts between a heart-rate value JSON object and FibitHeartRateValueRaw. fromJson matches the
 * known keys through options and skips any other key. It records in a bit mask whether
 * restingHeartRate was read. If it was, the primary constructor runs. If not, the Kotlin defaults
 * constructor is looked up by reflection once, cached in constructorRef, and supplies the default.
 * A missing or null heartRateZones throws, as does a null restingHeartRate. toJson writes both
 * fields in a fixed order.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi `JsonAdapter` for [FibitHeartRateValueRaw].
 */
class FibitHeartRateValueRawJsonAdapter(moshi: Moshi) : JsonAdapter<FibitHeartRateValueRaw>() {

    /**
     * The order of the names matters: selectName returns 0 for heartRateZones and 1 for
     * restingHeartRate, which match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heartRateZones", "restingHeartRate")

    /**
     * The list type is requested as MutableList of zones, so each element is decoded by whatever
     * adapter the Moshi instance holds for FitbitHeartRateZoneRaw.
     */
    private val heartRateZonesAdapter: JsonAdapter<List<FitbitHeartRateZoneRaw>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FitbitHeartRateZoneRaw::class.java,
        ),
        emptySet(),
        "heartRateZones",
    )

    /**
     * This adapter is for the primitive int type. A JSON null still reaches fromJson as null, and
     * fromJson reports it as unexpectedNull rather than using the default.
     */
    private val restingHeartRateAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "restingHeartRate",
    )

    /**
     * Volatile so that a constructor looked up by one thread is seen by the others; if two threads
     * race, the lookup is simply repeated.
     */
    @Volatile
    private var constructorRef: Constructor<FibitHeartRateValueRaw>? = null

    override fun fromJson(reader: JsonReader): FibitHeartRateValueRaw {
        var heartRateZones: List<FitbitHeartRateZoneRaw>? = null
        var restingHeartRate: Int = 0
        // Bit 1 (value 2) stands for restingHeartRate. A set bit tells the defaults constructor to
        // use the declared default, so starting at -1 marks the parameter as not supplied.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heartRateZones = heartRateZonesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "heartRateZones",
                        "heartRateZones",
                        reader,
                    )
                1 -> {
                    restingHeartRate = restingHeartRateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "restingHeartRate",
                            "restingHeartRate",
                            reader,
                        )
                    // Clears bit 1: -1 and ~2 gives -3, which is the value the fast-path check
                    // below looks for.
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    // An unknown key is consumed together with its value so that the loop can go
                    // on; no error is raised.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used directly
        if (mask0 == -3) {
            return FibitHeartRateValueRaw(
                heartRateZones = heartRateZones
                    ?: throw Util.missingProperty(
                        "heartRateZones",
                        "heartRateZones",
                        reader,
                    ),
                restingHeartRate = restingHeartRate,
            )
        }

        var local = constructorRef
        if (local == null) {
            // The synthetic constructor takes the two properties, then the int mask, then the
            // marker. Passing mask0 = -1 makes it put 0 into restingHeartRate.
            local = FibitHeartRateValueRaw::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // heartRateZones is still checked here, because the defaults path does not make it
        // optional; the marker slot gets null.
        return local.newInstance(
            heartRateZones ?: throw Util.missingProperty(
                "heartRateZones",
                "heartRateZones",
                reader,
            ),
            restingHeartRate,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FibitHeartRateValueRaw?) {
        val v = Objects.requireNonNull<FibitHeartRateValueRaw>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("heartRateZones")
        heartRateZonesAdapter.toJson(writer, v.heartRateZones)
        writer.name("restingHeartRate")
        restingHeartRateAdapter.toJson(writer, v.restingHeartRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FibitHeartRateValueRaw)"
}
