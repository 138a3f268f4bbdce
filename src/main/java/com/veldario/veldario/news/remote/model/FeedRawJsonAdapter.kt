/*
 * Maps one feed-item JSON object to FeedRaw and back through a fixed key table, whose positions
 * drive reading and whose order writing follows. fromJson collects each key into a local and
 * checks the four required ones: id, itemTypeId, availableFromUtc and formatTypeId. It then builds
 * the object one of two ways: the plain constructor when active appeared in the input, or Kotlin's
 * default-argument constructor when it did not, found by reflection once and cached. toJson emits
 * the same twenty-one keys in table order through the per-type delegate adapters.
 */
package com.veldario.veldario.news.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes FeedRaw, one feed item with its quiz answers, descriptions and references.
 * Unknown keys are skipped. A required key that is absent or explicitly null throws the error
 * built by Util.
 */
class FeedRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedRaw>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branches in
     * fromJson. Inserting or moving a key shifts every later branch: "active" is at 19 and
     * "pictureCredits" at 20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "itemTypeId", "availableFromUtc", "availableUntilUtc", "classification",
        "classificationFeed", "formatTypeId", "imageFeedBundleName", "imageMainBundleName",
        "imageQuizNotOkBundleName", "imageQuizOkBundleName", "quizAnswers", "descriptions",
        "feedReferences", "title", "text", "titleFeed", "teaser", "symbol", "active", "pictureCredits"
    )

    /**
     * Delegate for the two required strings, id and availableFromUtc, used both to read and to
     * write them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Int::class.java here is the primitive int type, and this one adapter serves both itemTypeId
     * and formatTypeId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "itemTypeId"
    )

    /**
     * Shared by all thirteen optional string properties. Unlike the required keys, a JSON null
     * read through it simply leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "availableUntilUtc")

    /**
     * Types.newParameterizedType builds the full List<FeedQuizAnswerRaw> type, so Moshi resolves
     * an element adapter for FeedQuizAnswerRaw instead of reading untyped values.
     */
    private val nullableListOfFeedQuizAnswerRawAdapter: JsonAdapter<List<FeedQuizAnswerRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedQuizAnswerRaw::class.java),
            emptySet(), "feedQuizAnswers")

    private val nullableListOfFeedDescriptionRawAdapter: JsonAdapter<List<FeedDescriptionRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedDescriptionRaw::class.java),
            emptySet(), "feedDescriptions")

    private val nullableListOfFeedReferenceRawAdapter: JsonAdapter<List<FeedReferenceRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedReferenceRaw::class.java),
            emptySet(), "feedReferences")

    /**
     * Boolean::class.java is the primitive boolean type and is used only for the active key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "active"
    )

    @Volatile
    private var constructorRef: Constructor<FeedRaw>? = null

    override fun fromJson(reader: JsonReader): FeedRaw {
        // Every bit starts set, meaning "use the default". Only bit 20 (0x100000, the parameter
        // index of active) is ever cleared: -1 and 0x100000.inv() gives -1048577.
        var mask = -1
        // beginObject throws if the next value is not a JSON object, so a null or an array never
        // reaches the key loop.
        reader.beginObject()
        // Null in these locals means the key has not been read. After the loop, null in a required
        // property can only mean the key never appeared, because a JSON null for it has already
        // thrown.
        var id: String? = null
        var itemTypeId: Int? = null
        var availableFromUtc: String? = null
        var availableUntilUtc: String? = null
        var classification: String? = null
        var classificationFeed: String? = null
        var formatTypeId: Int? = null
        var imageFeedBundleName: String? = null
        var imageMainBundleName: String? = null
        var imageQuizNotOkBundleName: String? = null
        var imageQuizOkBundleName: String? = null
        var feedQuizAnswers: List<FeedQuizAnswerRaw>? = null
        var feedDescriptions: List<FeedDescriptionRaw>? = null
        var feedReferences: List<FeedReferenceRaw>? = null
        var title: String? = null
        var text: String? = null
        var titleFeed: String? = null
        var teaser: String? = null
        var symbol: String? = null
        // This false is only a placeholder. When active is absent, bit 20 stays set and the
        // constructor below substitutes the declared default, false as well.
        var active: Boolean? = false
        var pictureCredits: String? = null
        // Keys are accepted in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed for an unknown key: skipping only the name would leave
                    // its value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails here with unexpectedNull, before the
                // missingProperty checks after the loop are reached.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> itemTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemTypeId", "itemTypeId", reader)
                2 -> availableFromUtc =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFromUtc", "availableFromUtc", reader)
                3 -> availableUntilUtc = nullableStringAdapter.fromJson(reader)
                4 -> classification = nullableStringAdapter.fromJson(reader)
                5 -> classificationFeed = nullableStringAdapter.fromJson(reader)
                6 -> formatTypeId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatTypeId", "formatTypeId", reader)
                7 -> imageFeedBundleName = nullableStringAdapter.fromJson(reader)
                8 -> imageMainBundleName = nullableStringAdapter.fromJson(reader)
                9 -> imageQuizNotOkBundleName = nullableStringAdapter.fromJson(reader)
                10 -> imageQuizOkBundleName = nullableStringAdapter.fromJson(reader)
                // The JSON keys quizAnswers and descriptions fill feedQuizAnswers and
                // feedDescriptions.
                11 -> feedQuizAnswers = nullableListOfFeedQuizAnswerRawAdapter.fromJson(reader)
                12 -> feedDescriptions = nullableListOfFeedDescriptionRawAdapter.fromJson(reader)
                // Unlike the two lists before it, feedReferences has the same name in JSON and in
                // FeedRaw.
                13 -> feedReferences = nullableListOfFeedReferenceRawAdapter.fromJson(reader)
                14 -> title = nullableStringAdapter.fromJson(reader)
                15 -> text = nullableStringAdapter.fromJson(reader)
                16 -> titleFeed = nullableStringAdapter.fromJson(reader)
                17 -> teaser = nullableStringAdapter.fromJson(reader)
                18 -> symbol = nullableStringAdapter.fromJson(reader)
                19 -> {
                    // A JSON null for active throws rather than falling back to the default; only
                    // a missing key uses the default.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                    // If active appears twice, clearing the bit again leaves the same mask.
                    mask = mask and 0x100000.inv()
                }
                20 -> pictureCredits = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, which leaves the reader just after this item, for
        // example at the next element of a list.
        reader.endObject()
        // Only bit 20 cleared means "active" was read, so no default value is needed.
        return if (mask == -1048577) {
            // The checks run in property order, so when several required keys are missing only the
            // first is reported, id before itemTypeId.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (itemTypeId == null) {
                throw Util.missingProperty("itemTypeId", "itemTypeId", reader)
            } else if (availableFromUtc == null) {
                throw Util.missingProperty("availableFromUtc", "availableFromUtc", reader)
            } else if (formatTypeId == null) {
                throw Util.missingProperty("formatTypeId", "formatTypeId", reader)
            } else {
                // active!! cannot fail on this path, since active started as false and could only
                // be replaced by a non-null value.
                FeedRaw(
                    id,
                    itemTypeId,
                    availableFromUtc,
                    availableUntilUtc,
                    classification,
                    classificationFeed,
                    formatTypeId,
                    imageFeedBundleName,
                    imageMainBundleName,
                    imageQuizNotOkBundleName,
                    imageQuizOkBundleName,
                    feedQuizAnswers,
                    feedDescriptions,
                    feedReferences,
                    title,
                    text,
                    titleFeed,
                    teaser,
                    symbol,
                    active!!,
                    pictureCredits
                )
            }
        } else {
            // The signature is the twenty-one properties, then the Int bit mask and the marker
            // Kotlin adds to the synthetic default-argument constructor. Int and Boolean must be
            // primitive to match it. Changing a property's type or order in FeedRaw requires the
            // same change here.
            val localConstructor: Constructor<FeedRaw> =
                this.constructorRef ?: FeedRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Storing the constructor lets later items without active skip the reflective
                    // lookup.
                    this.constructorRef = it
                }
            // Absent nullable properties are passed as null. Bit 20 set tells the constructor to
            // ignore the placeholder in active and use its default. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                itemTypeId ?: throw Util.missingProperty("itemTypeId", "itemTypeId", reader),
                availableFromUtc ?: throw Util.missingProperty("availableFromUtc", "availableFromUtc", reader),
                availableUntilUtc,
                classification,
                classificationFeed,
                formatTypeId ?: throw Util.missingProperty("formatTypeId", "formatTypeId", reader),
                imageFeedBundleName,
                imageMainBundleName,
                imageQuizNotOkBundleName,
                imageQuizOkBundleName,
                feedQuizAnswers,
                feedDescriptions,
                feedReferences,
                title,
                text,
                titleFeed,
                teaser,
                symbol,
                active,
                pictureCredits,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All twenty-one keys are always written. A null value is emitted only if the writer
            // serializes nulls; otherwise Moshi drops that key.
            writer.beginObject()
            // Reading matches keys by name rather than by place, so this fixed order only keeps
            // the output stable.
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("itemTypeId")
            this.intAdapter.toJson(writer, value.itemTypeId)
            writer.name("availableFromUtc")
            this.stringAdapter.toJson(writer, value.availableFromUtc)
            writer.name("availableUntilUtc")
            this.nullableStringAdapter.toJson(writer, value.availableUntilUtc)
            writer.name("classification")
            this.nullableStringAdapter.toJson(writer, value.classification)
            writer.name("classificationFeed")
            this.nullableStringAdapter.toJson(writer, value.classificationFeed)
            writer.name("formatTypeId")
            this.intAdapter.toJson(writer, value.formatTypeId)
            writer.name("imageFeedBundleName")
            this.nullableStringAdapter.toJson(writer, value.imageFeedBundleName)
            writer.name("imageMainBundleName")
            this.nullableStringAdapter.toJson(writer, value.imageMainBundleName)
            writer.name("imageQuizNotOkBundleName")
            this.nullableStringAdapter.toJson(writer, value.imageQuizNotOkBundleName)
            writer.name("imageQuizOkBundleName")
            this.nullableStringAdapter.toJson(writer, value.imageQuizOkBundleName)
            // The two lists are written under quizAnswers and descriptions, the names fromJson
            // reads, so the output can be read back by this adapter.
            writer.name("quizAnswers")
            this.nullableListOfFeedQuizAnswerRawAdapter.toJson(writer, value.feedQuizAnswers)
            writer.name("descriptions")
            this.nullableListOfFeedDescriptionRawAdapter.toJson(writer, value.feedDescriptions)
            writer.name("feedReferences")
            this.nullableListOfFeedReferenceRawAdapter.toJson(writer, value.feedReferences)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value.title)
            writer.name("text")
            this.nullableStringAdapter.toJson(writer, value.text)
            writer.name("titleFeed")
            this.nullableStringAdapter.toJson(writer, value.titleFeed)
            writer.name("teaser")
            this.nullableStringAdapter.toJson(writer, value.teaser)
            writer.name("symbol")
            this.nullableStringAdapter.toJson(writer, value.symbol)
            writer.name("active")
            // active is always written as a boolean, including a false taken from the default when
            // the input lacked the key. Read back, that value clears bit 20 and takes the
            // direct-constructor path.
            this.booleanAdapter.toJson(writer, value.active)
            writer.name("pictureCredits")
            this.nullableStringAdapter.toJson(writer, value.pictureCredits)
            writer.endObject()
        }
    }

    /**
     * Names the adapter by the type it handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedRaw)"
    }
}
