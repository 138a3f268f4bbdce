/*
 * Parses and writes FitbitHeartRateZoneRaw, using one shared Int adapter for max, min and minutes.
 * fromJson records in a bit mask which defaulted keys were read. It then either calls the primary
 * constructor or passes the mask to Kotlin's default-argument constructor, so omitted fields get
 * their declared defaults. That constructor is looked up by reflection once and kept in
 * constructorRef for later calls. toJson writes all five fields.
 */
package com.veldario.core.remote.fitbit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FitbitHeartRateZoneRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitbitHeartRateZoneRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "name", "minutes", "caloriesOut")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "max")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "caloriesOut")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; if two threads
     * race, each looks up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FitbitHeartRateZoneRaw>? = null

    override fun fromJson(reader: JsonReader): FitbitHeartRateZoneRaw {
        reader.beginObject()
        // Starts with every bit set; bit 3 stands for minutes and bit 4 for caloriesOut, matching
        // their parameter positions, and a set bit means the default is used.
        var mask = -1

        var max: Int? = null
        var min: Int? = null
        var name: String? = null
        // Non-null starting values keep the later !! and newInstance arguments non-null; when the
        // key is absent, the constructor ignores them because the mask bit stays set.
        var minutes: Int? = 0
        var caloriesOut: Double? = 0.0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    max =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)

                1 ->
                    min =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)

                2 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> {
                    minutes =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                    // Clearing bit 3 turns -1 into 0xFFFFFFF7.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    caloriesOut =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caloriesOut", "caloriesOut", reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used directly
        if (mask == 0xFFFFFFE7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FitbitHeartRateZoneRaw(
                max = max ?: throw Util.missingProperty("max", "max", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                minutes = minutes!!,
                caloriesOut = caloriesOut!!,
            )
        } else {
            // Reached when minutes or caloriesOut was missing. For example, if only minutes is
            // present, mask is 0xFFFFFFF7, and the still-set bit 4 makes the constructor
            // substitute 0.0 for caloriesOut.
            val localConstructor: Constructor<FitbitHeartRateZoneRaw> =
                this.constructorRef ?: FitbitHeartRateZoneRaw::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor signature: the five properties, then the mask, then
            // null for the marker parameter; a missing max, min or name still throws before the
            // call.
            return localConstructor.newInstance(
                max ?: throw Util.missingProperty("max", "max", reader),
                min ?: throw Util.missingProperty("min", "min", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                minutes,
                caloriesOut,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FitbitHeartRateZoneRaw?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("minutes")
        intAdapter.toJson(writer, value.minutes)
        writer.name("caloriesOut")
        doubleAdapter.toJson(writer, value.caloriesOut)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FitbitHeartRateZoneRaw)"
}
