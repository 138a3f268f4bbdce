package app.item

/**
 * The int-coded component types and rating keys of the health profile (enum values the release
 * build turned into their ints, value = ordinal + 1) under the name these callers import:
 * `ItemType(16)` is the component type with value 16, `ratingOf(2)` the rating key 2. The values
 * themselves are kept by types.ItemType.
 */
object ItemType {
    operator fun invoke(value: Int): Int = types.ItemType.newId(value)

    fun ratingOf(value: Int): Int = types.ItemType.idOf(value)
}
