package app.offer.cache

/**
 * A cached description of an offer item or an offer group: one row of the `offer_description`
 * table (see VeldarioDatabase_Impl).
 */
data class OfferDescription(
    @JvmField val id: String,
    @JvmField val position: Int,
    @JvmField val subHeader: String,
    @JvmField val text: String,
    @JvmField val offerItemOrOfferGroupId: String
)
