/*
 * Makes the cached items stored under one offer id match a freshly received list by converting
 * each incoming item, updating or inserting it, then deleting cached rows whose id no longer
 * arrives.
 */
package app.offers.dao

import app.database.BaseDao

import app.offer.cache.CachedOfferItem
import app.offer.OfferItem
import app.util3.AppUtils

abstract class ItemOfferSync : BaseDao<CachedOfferItem>() {
    open suspend fun syncItems(offersList: List<OfferItem>, offerId: String) {
        val items = fetchItems(offerId)

        // update or insert
        offersList.forEach {
            val item = AppUtils.toOfferModel(it, offerId)
            // Matching is by id only, against the snapshot fetched before any write.
            if (items.any { insertedItem -> insertedItem.id == it.id }) {
                // update existing item
                update(item)
            } else
                insert(item)
        }
        // delete unsynced items
        items.forEach {
            // An empty offersList makes none true for every row, so all fetched items are deleted.
            if (offersList.none { fetchedItem -> fetchedItem.id == it.id })
                delete(it)
        }
    }

    abstract suspend fun fetchItems(id: String): List<CachedOfferItem>
}
