package app.offer.ingredient

import app.offer.OfferIngredient
import app.offer.cache.CachedOfferIngredient

/**
 * Ingredients as the offer cache stores them: an offer's own ingredients carry the offer id and an
 * empty item id, an item's ingredients an empty offer id and the item id.
 */
object OfferIngredientMapper {
    fun toCached(ingredient: OfferIngredient, offerId: String, offerItemId: String): CachedOfferIngredient =
        CachedOfferIngredient(ingredient.id, ingredient.name, ingredient.position, ingredient.quantity, ingredient.unit, offerId, offerItemId)

    fun toDomain(ingredient: CachedOfferIngredient): OfferIngredient =
        OfferIngredient(ingredient.id, ingredient.name, ingredient.position, ingredient.quantity, ingredient.unit)
}
