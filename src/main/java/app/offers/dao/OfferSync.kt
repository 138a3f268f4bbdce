/*
 * Keeps the cached offer groups in step with incoming data. syncOffers matches incoming groups to
 * the stored ones, updating matches, inserting the rest and deleting stored groups that no longer
 * arrive. refreshOffers copies one group's descriptive and supplier fields onto every cached row
 * fetched for its id, and subclasses supply the queries.
 */
package app.offers.dao

import app.database.BaseDao

import app.offer.cache.CachedOfferGroup
import app.offer.cache.CachedOfferGroupDetail
import kotlinx.coroutines.flow.Flow
import app.offer.OfferGroupFull

abstract class OfferSync : BaseDao<CachedOfferGroup>() {

    open suspend fun syncOffers(offersCached: List<CachedOfferGroup>) {
        val groups = loadOffers()
        offersCached.forEach {
            // A group is identified by id together with categoryId, so the same id under another
            // category counts as a different row.
            val group = groups.firstOrNull { insertedItem -> insertedItem.id == it.id && insertedItem.categoryId == it.categoryId }
            // On a match the stored id, viewedTimestamp, supplier image name, teaser and web link
            // are kept while the other fields come from the incoming group.
            if (group != null) {
                // update existing offer
                update(
                    CachedOfferGroup(
                        group.id,
                        it.categoryId,
                        it.description,
                        it.executionTypeId,
                        it.imageMediaBundleName,
                        it.name,
                        it.position,
                        it.supplier,
                        it.supplierAppLink,
                        group.viewedTimestamp,
                        group.supplierImageMediaBundleName,
                        group.supplierTeaser,
                        group.supplierWebLink,
                        it.supplierImageHeightTypeId
                    ))
            } else
                insert(it)
        }
        // delete unsynced groups
        groups.forEach {
            // An empty offersCached deletes every stored group.
            if (offersCached.none { fetchedGroup -> fetchedGroup.id == it.id && fetchedGroup.categoryId == it.categoryId })
                delete(it)
        }
    }

    open suspend fun refreshOffers(alertRuleOffers: OfferGroupFull) {
        val offers = fetchOffers(alertRuleOffers.id)
        offers.forEach {
            // Only description, name and supplier fields come from alertRuleOffers; id, category,
            // execution type, image, position and viewedTimestamp stay as fetched.
            update(
                CachedOfferGroup(
                it.id,
                it.categoryId,
                alertRuleOffers.description,
                it.executionTypeId,
                it.imageMediaBundleName,
                alertRuleOffers.name,
                it.position,
                alertRuleOffers.supplier,
                alertRuleOffers.supplierAppLink,
                it.viewedTimestamp,
                alertRuleOffers.supplierImageMediaBundleName,
                alertRuleOffers.supplierTeaser,
                alertRuleOffers.supplierWebLink,
                alertRuleOffers.supplierImageHeightTypeId,
            ))
        }
    }

    abstract suspend fun fetchOffers(id: String): List<CachedOfferGroup>
    abstract suspend fun updateOfferExpiry(offerId: String, expiry: Long)
    abstract suspend fun loadOffers(): List<CachedOfferGroup>


    abstract fun observeOffers(offersId: String): Flow<List<CachedOfferGroupDetail>>

    abstract suspend fun fetchIngredients(offersId: String): List<CachedOfferGroupDetail>

}
