package app.offer.description

import app.offer.OfferDescription

/** Offer descriptions as the offer cache stores them: each row keyed by the item or group it describes. */
object OfferDescriptionMapper {
    fun toCached(description: OfferDescription, ownerId: String): app.offer.cache.OfferDescription =
        app.offer.cache.OfferDescription(description.id, description.position, description.subHeader, description.text, ownerId)

    fun toDomain(description: app.offer.cache.OfferDescription): OfferDescription =
        OfferDescription(description.id, description.position, description.subHeader, description.text)
}
