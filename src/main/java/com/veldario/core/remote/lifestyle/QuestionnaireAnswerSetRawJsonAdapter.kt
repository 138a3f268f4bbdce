/*
 * Converts QuestionnaireAnswerSetRaw to and from a JSON object with the keys ethnicityId, results
 * and id. fromJson walks the object once and matches each key against options by position. A
 * repeated key keeps the last value seen. It then builds the result through the plain constructor
 * when ethnicityId was present. Otherwise it uses a cached reflective constructor, which lets the
 * class supply its own default. toJson writes the three keys back in a fixed order.
 */
package com.veldario.core.remote.lifestyle

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class QuestionnaireAnswerSetRawJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireAnswerSetRaw>() {
    /**
     * The order here fixes the indexes that selectName returns to fromJson: 0 is ethnicityId, 1 is
     * results, 2 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ethnicityId", "results", "id")
    private val ethnicityIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ethnicityId")
    private val resultsAdapter: JsonAdapter<List<QuestionnaireAnswerRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireAnswerRaw::class.java), emptySet(), "results")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    // Cached synthetic constructor used when ethnicityId falls back to its default value
    @Volatile
    private var constructorRef: Constructor<QuestionnaireAnswerSetRaw>? = null

    override fun fromJson(reader: JsonReader): QuestionnaireAnswerSetRaw {
        // Starts at 0 only so the reflective call has an argument to pass; when the key is absent,
        // bit 0 stays set in mask0 and the constructor ignores this value.
        var ethnicityId: Int? = 0
        var results: List<QuestionnaireAnswerRaw>? = null
        var id: String? = null
        // Bit 0 is cleared once ethnicityId has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ethnicityId =
                        ethnicityIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ethnicityId",
                                "ethnicityId",
                                reader
                            )
                    // Clearing bit 0 turns -1 into 0xfffffffe, the exact value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    results =
                        resultsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("results", "results", reader)
                }
                2 -> {
                    // id is nullable, so its value is stored without a null check, unlike the
                    // other two fields.
                    id = idAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys outside options are dropped along with their whole value, nested or
                    // not, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when ethnicityId was read, so every argument is known and no reflection is
        // needed; the cast below cannot fail because a null ethnicityId was already rejected. A
        // missing results key throws missingProperty in either branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return QuestionnaireAnswerSetRaw(
                ethnicityId = ethnicityId as Int,
                results =
                    results ?: throw Util.missingProperty("results", "results", reader),
                id = id
            )
        } else {
            // Looked up once and stored; two threads racing on first use may each do the lookup,
            // which only repeats the work.
            val localConstructor: Constructor<QuestionnaireAnswerSetRaw> = this.constructorRef
                ?: QuestionnaireAnswerSetRaw::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: {"results":[]} leaves mask0 at -1, so bit 0 is still set and the
            // constructor substitutes its default for the 0 passed here; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                ethnicityId,
                results ?: throw Util.missingProperty("results", "results", reader),
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireAnswerSetRaw?) {
        // A null value throws; callers that want null output must go through nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ethnicityId")
        ethnicityIdAdapter.toJson(writer, value.ethnicityId)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.name("id")
        // A null id is handed to the string adapter, so whether the key appears in the output is
        // left to the writer's null handling.
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireAnswerSetRaw)"
}
