/*
 * Serves offer categories, groups and offer details from local DAOs and writes them back, mapping
 * between cached rows and domain models. Each write method wraps its DAO calls in one
 * databaseTransactionRunner.run block. The observe methods wrap DAO flows in private Flow classes
 * whose collectors map every emission through the same mappers the one-shot reads use. All mapping
 * to domain models shares urlRetriever, which the nested collectors reach through their owner
 * reference.
 */
package app.cache.offers

import app.mapping.toOfferCategory
import app.contest.data.ContestDataSource
import database.DatabaseTransactionRunner
import app.media.MediaUrlResolver
import app.offer.Offer
import app.offer.OfferAndGroup
import app.offer.OfferCategory
import app.offer.OfferGroupFull
import app.offer.cache.CachedOfferGroup
import app.offer.cache.CachedOfferGroupDetail
import app.offer.cache.CategoryEntity
import app.offer.cache.CategoryWithOffers
import app.offer.cache.GroupInfo
import app.offer.description.OfferDescriptionMapper
import app.offer.ingredient.OfferIngredientMapper
import app.offer.mapping.toContest
import app.offers.dao.DownloadDao
import app.offers.dao.GroupDownloadDao
import app.offers.dao.ItemOfferSync
import app.offers.dao.OfferIngredientSync
import app.offers.dao.OfferSync
import app.offers.dao.RequestDao
import app.offer.mapping.toContestDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Implementation of [ContestDataSource] that reads from and writes to the offer schema tables.
 */
class OffersCacheImpl(
    private val categoryDao: GroupDownloadDao,
    private val groupDao: OfferSync,
    private val offerDao: RequestDao,
    private val offerDescriptionDao: DownloadDao,
    private val offerIngredientDao: OfferIngredientSync,
    private val offerItemDao: ItemOfferSync,
    private val urlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : ContestDataSource {

    override suspend fun getContests(): List<OfferCategory> {
        // Maps each group summary to an OfferCategory, resolving media through urlRetriever; no
        // summaries gives an empty list.
        return categoryDao.loadGroupSummaries().map { it.toOfferCategory(urlRetriever) }
    }

    override suspend fun saveContests(categories: List<OfferCategory>) {
        // Both the category upsert and the group sync run inside this one run block, after all
        // rows are built in memory.
        databaseTransactionRunner.run {
            // Each group row takes its category's id as its categoryId, and the supplier detail
            // fields (image, teaser, web link) start as null. A category with no groups adds no group rows, though its category row
            // is still written.
            val cachedOfferGroups: List<CachedOfferGroup> = categories.flatMap { category ->
                category.groups.map { group ->
                    CachedOfferGroup(
                        group.id,
                        category.id,
                        group.description,
                        group.executionTypeId,
                        group.imageMediaBundleName,
                        group.name,
                        group.position,
                        group.supplier,
                        group.supplierAppLink,
                        group.viewedTimestamp,
                        null,
                        null,
                        null,
                        group.supplierImageHeightType
                    )
                }
            }
            // Builds exactly one CategoryEntity per category, so three categories with zero, one
            // and two groups give three category rows and three group rows.
            val categoryEntities = categories.map { category ->
                CategoryEntity(
                    id = category.id,
                    name = category.name,
                    position = category.position,
                    tags = category.tags,
                    displayTypeId = category.displayTypeId
                )
            }
            categoryDao.upsertMatching(categoryEntities)
            groupDao.syncOffers(cachedOfferGroups)
        }
    }

    override suspend fun deleteContest(id: String) {
        // Does not remove rows: passes the id and the current epoch milliseconds to
        // updateOfferExpiry.
        groupDao.updateOfferExpiry(id, System.currentTimeMillis())
    }

    override suspend fun setContestActive(id: String, active: Boolean) {
        databaseTransactionRunner.run {
            offerDao.requeueDownload(id)
        }
    }

    override suspend fun saveContestDetail(offer: Offer) {
        databaseTransactionRunner.run {
            // The request row is written first, then its items, then descriptions and ingredients
            // keyed by the item and offer ids.
            offerDao.insertOrUpdateRequest(offer)
            offerItemDao.syncItems(offer.items, offer.id)
            // Descriptions from all items are flattened into one insertAll call, each tagged with
            // its own item id; an item whose descriptions are null adds nothing.
            offerDescriptionDao.insertAll(offer.items.flatMap { offerItem ->
                offerItem.descriptions?.map { OfferDescriptionMapper.toCached(it, offerItem.id) }.orEmpty()
            })
            // Offer-level ingredients carry offer.id as the second mapper argument; a null
            // ingredients list is passed to the sync as null, not as an empty list.
            offerIngredientDao.syncIngredientsFor(
                offer.ingredients?.map {
                    OfferIngredientMapper.toCached(it, offer.id, "")
                },
                offer.id
            )
            // One syncIngredientOffers call per item, with the item id as the third mapper
            // argument; an offer with no items makes no such calls.
            offer.items.forEach { offerItem ->
                offerIngredientDao.syncIngredientOffers(
                    offerItem.ingredients?.map { OfferIngredientMapper.toCached(it, "", offerItem.id) },
                    offerItem.id
                )
            }
        }
    }

    override suspend fun getContestDetail(id: String): Offer? {
        // Only the first row returned for the id is mapped; no rows gives null.
        return offerDao.getRequestsByGroup(id).firstOrNull()?.toContest(urlRetriever)
    }

    /**
     * filterNotNull drops null lists before mapping, so collectors only receive real category
     * lists.
     */
    override fun observeContests(): Flow<List<OfferCategory>> =
        OfferCategoriesFlow(categoryDao.observeGroupList().filterNotNull(), this)

    override suspend fun saveContestGroup(group: OfferGroupFull) {
        databaseTransactionRunner.run {
            groupDao.refreshOffers(group)
            // A null offerInfoRaws becomes an empty list here, while a null supplierDescription
            // below is passed on as null.
            offerDao.syncGroupRequests(group.id, group.offerInfoRaws.orEmpty())
            offerDescriptionDao.syncDownloadGroups(
                groupId = group.id,
                group.supplierDescription?.map { OfferDescriptionMapper.toCached(it, group.id) }
            )
        }
    }

    override fun observeContestDetail(id: String): Flow<Offer?> =
        OfferFlow(offerDao.observeRequests(id)!!, this)

    override suspend fun saveParticipant(participant: OfferAndGroup) {
        databaseTransactionRunner.run {
            // Each offer goes through saveContestDetail, so its run block nests inside this one; a
            // null list saves nothing.
            participant.offerInfoRaws?.forEach { saveContestDetail(it) }
        }
    }

    override suspend fun getContestGroup(id: String): OfferGroupFull? {
        val result: List<CachedOfferGroupDetail> = groupDao.fetchIngredients(id)
        // Like getContestDetail, only the first detail row is used and an empty result gives null.
        return result.firstOrNull()?.toContestDetail(urlRetriever)
    }

    override fun observeContestGroup(id: String): Flow<OfferGroupFull> =
        OfferGroupFlow(groupDao.observeOffers(id), this)

    // ---- nested Flow classes mapping Cached -> Domain models ----

    private class OfferGroupFlow(
        private val source: Flow<List<CachedOfferGroupDetail>>,
        private val owner: OffersCacheImpl
    ) : Flow<OfferGroupFull> {

        // Each collect wraps the collector in a new mapping collector over the DAO flow.
        override suspend fun collect(collector: FlowCollector<OfferGroupFull>) {
            source.collect(OfferGroupFlowCollector(collector, owner))
        }

        private class OfferGroupFlowCollector(
            private val collector: FlowCollector<OfferGroupFull>,
            private val owner: OffersCacheImpl
        ) : FlowCollector<List<CachedOfferGroupDetail>> {

            override suspend fun emit(value: List<CachedOfferGroupDetail>) {
                // An empty list emits nothing, so while the group has no rows, observers see no
                // value rather than null.
                if (value.isEmpty()) return
                // Only the first row is mapped, matching getContestGroup.
                val group = value.first()
                collector.emit(group.toContestDetail(owner.urlRetriever))
            }
        }
    }

    private class OfferFlow(
        private val source: Flow<GroupInfo?>,
        private val owner: OffersCacheImpl
    ) : Flow<Offer?> {

        override suspend fun collect(collector: FlowCollector<Offer?>) {
            source.collect(OfferFlowCollector(collector, owner))
        }

        private class OfferFlowCollector(
            private val collector: FlowCollector<Offer?>,
            private val owner: OffersCacheImpl
        ) : FlowCollector<GroupInfo?> {

            override suspend fun emit(value: GroupInfo?) {
                // A null GroupInfo is passed on as a null Offer, so observers of a missing offer
                // do receive a value.
                collector.emit(value?.toContest(owner.urlRetriever))
            }
        }
    }

    private class OfferCategoriesFlow(
        private val source: Flow<List<CategoryWithOffers>>,
        private val owner: OffersCacheImpl
    ) : Flow<List<OfferCategory>> {

        override suspend fun collect(collector: FlowCollector<List<OfferCategory>>) {
            source.collect(OfferCategoriesFlowCollector(collector, owner))
        }

        private class OfferCategoriesFlowCollector(
            private val collector: FlowCollector<List<OfferCategory>>,
            private val owner: OffersCacheImpl
        ) : FlowCollector<List<CategoryWithOffers>> {

            override suspend fun emit(value: List<CategoryWithOffers>) {
                // Each source emission yields one mapped list, with order and size kept from the
                // source list.
                collector.emit(value.map { it.toOfferCategory(owner.urlRetriever) })
            }
        }
    }
}
