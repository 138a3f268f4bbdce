package app.offers.dao

import app.offer.cache.CachedOfferItem
import app.offer.OfferItem
import app.util3.AppUtils

abstract class ItemOfferSync : androidx.fragment.app.o_2() {
    open suspend fun syncItems(offersList: List<OfferItem>, offerId: String) {
        val items = fetchItems(offerId)

        // update or insert
        offersList.forEach {
            val item = AppUtils.toOfferModel(it, offerId)
            // Compares the incoming OfferItem id, not the converted item.
            if (items.any { insertedItem -> insertedItem.id == it.id }) {
                // update existing item
                S(item)
            } else
                z(item)
        }
        // delete unsynced items
        items.forEach {
            // An empty offersList matches nothing, so every stored item for offerId reaches r.
            if (offersList.none { fetchedItem -> fetchedItem.id == it.id })
                r(it)
        }
    }

    abstract suspend fun fetchItems(id: String): List<CachedOfferItem>
}
