/*
 * Replaces the cached ingredient links of an offer or of an ingredient with a new list. Both entry
 * points fetch the current rows by their key and pass them with the new list to syncIngredients,
 * which deletes rows missing from the new list and then inserts the whole new list.
 */
package app.offers.dao

import app.database.BaseDao

import app.offer.cache.CachedOfferIngredient

abstract class OfferIngredientSync : BaseDao<CachedOfferIngredient>() {
    abstract suspend fun fetchIngredients(ingredientId: String): List<CachedOfferIngredient>

    abstract suspend fun fetchIngredientOffers(ingredientId: String): List<CachedOfferIngredient>

    open suspend fun syncIngredientsFor(offersList: List<CachedOfferIngredient>?, offerId: String) {
        // A null or empty list returns before anything is fetched, so existing rows are kept
        // rather than cleared.
        if (offersList.isNullOrEmpty())
            return

        val ingredients = fetchIngredients(offerId)
        syncIngredients(ingredients, offersList)
    }

    open suspend fun syncIngredientOffers(ingredientOffers: List<CachedOfferIngredient>?, ingredientId: String) {
        if (ingredientOffers.isNullOrEmpty())
            return

        val offers = fetchIngredientOffers(ingredientId)
        syncIngredients(offers, ingredientOffers)
    }

    suspend fun syncIngredients(existingIngredients: List<CachedOfferIngredient>, offersList: List<CachedOfferIngredient>) {
        // delete existing ingredients that are missing from the new list
        existingIngredients.forEach { group ->
            if (offersList.none { insertedItem -> insertedItem.id == group.id }) {
                delete(
                    group
                )
            }
        }

        // Rows that survived the deletion pass are not updated separately, so ids already stored
        // reach insertAll again.
        insertAll(offersList)
    }
}
