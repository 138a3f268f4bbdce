package app.offer.cache

/** A cached offer category: one row of the `offer_categories` table (see VeldarioDatabase_Impl). */
data class CategoryEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val position: Int,
    @JvmField val tags: String?,
    @JvmField val displayTypeId: Int
)
