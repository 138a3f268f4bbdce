package app.offer.cache

/** A cached offer: one row of the `offers` table (see VeldarioDatabase_Impl). */
data class Offer(
    @JvmField val id: String,
    @JvmField val offerGroupId: String,
    @JvmField val name: String,
    @JvmField val offerTypeId: Int,
    @JvmField val duration: Int,
    @JvmField val durationUnit: String?,
    @JvmField val filterTag: String?,
    @JvmField val position: Int,
    @JvmField val imageMediaBundleName: String?,
    @JvmField val quoteImageMediaBundleName: String?,
    @JvmField val videoMediaBundleName: String?,
    @JvmField val baseServing: Int,
    @JvmField val calories: Int?,
    @JvmField val carbs: Int?,
    @JvmField val protein: Int?,
    @JvmField val fat: Int?,
    @JvmField val description: String?,
    @JvmField val downloadable: Boolean,
    @JvmField val level: String?,
    @JvmField val quoteName: String?,
    @JvmField val quoteText: String?,
    @JvmField val tools: String?,
    @JvmField val favorite: Boolean
)
