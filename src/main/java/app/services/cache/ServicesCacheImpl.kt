/*
 * Implements ContestRepository over three DAOs. joinContest flattens a nested service tree and
 * writes the container, data and item rows in one transaction. fetchContests reads back only the
 * stored version. observeContests and observeDetails map DAO flows into domain objects, resolving
 * images through imageUrlRetriever.
 */
package app.services.cache

import app.blocks.ServiceContainer
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.cache.service.CachedServiceContainer
import app.cache.service.CachedServiceData
import app.cache.service.CachedServiceItem
import app.contest.api.ContestRepository
import database.DatabaseTransactionRunner
import app.mapping.ModelMapper
import app.feed.toMediaItemWithImage as toMediaItem
import app.media.MediaUrlResolver
import app.service.ReminderDao
import app.service.RemoteSyncDao
import app.service.ServiceItemDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServicesCacheImpl(
    private val serviceContainerDao: ReminderDao,
    private val serviceDataDao: RemoteSyncDao,
    private val serviceItemDao: ServiceItemDao,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner,
) : ContestRepository {

    override suspend fun fetchContests(): ServiceContainer? {
        // Null when no container row is stored; the services field is left null, so callers get
        // only the version number.
        return serviceContainerDao.getContainer()?.let {
            ServiceContainer(
                it.latestVersionNumber,
                null
            )
        }
    }

    override fun observeContests(): Flow<List<ServiceItem>> {
        return serviceItemDao
            .getItemsWithMedia()
            .map { itemsWithMedia ->
                itemsWithMedia
                    .map {
                        // Each item's media is resolved with that item's imageBundleName, and
                        // children are passed as null, so observers receive a flat list.
                        ModelMapper.toItemDomain(
                            it.cachedServiceItem!!,
                            it.imageMediaItem.toMediaItem(
                                it.cachedServiceItem.imageBundleName,
                                imageUrlRetriever
                            ), items = null,
                        )
                    }
            }
    }

    override suspend fun joinContest(serviceContainer: ServiceContainer) {
        // The container, data and item inserts run inside one transaction, so they are applied
        // together.
        databaseTransactionRunner.runInTransaction {
            val contest = serviceContainer.serviceData
            val items = contest?.items
            // Items are collected before any write; if serviceData is null or has no items, the
            // list is empty and only the container row is written.
            val allItems = collectServices(items, mutableListOf(), contest?.id)
            // One container row (id 1) holds the version of the stored services.
            serviceContainerDao.insert(CachedServiceContainer(1, serviceContainer.latestVersionNumber))
            // The data row is written only when serviceData is present.
            contest?.let { serviceDataDao.insert(CachedServiceData(it.id, it.backColor, it.imageBundleName, it.position, it.text, it.typeId, it.value)) }
            allItems.forEach { serviceItemDao.insert(it) }
        }
    }

    override fun observeDetails(): Flow<ServiceData?> {
        return serviceDataDao
            .getAllData()
            .map { dataList ->
                dataList.firstOrNull()?.let { item ->
                    ServiceData(
                        item.cachedServiceData!!.backColor,
                        item.cachedServiceData.id,
                        item.cachedServiceData.imageBundleName,
                        null,
                        item.cachedServiceData.position,
                        item.cachedServiceData.text,
                        item.cachedServiceData.typeId,
                        item.cachedServiceData.value,
                        item.imageMediaItem.toMediaItem(
                            item.cachedServiceData.imageBundleName,
                            imageUrlRetriever
                        ),
                    )
                }
            }
    }

    /**
     * This function gets all services from the data aggregating them to one list
     * */
    private fun collectServices(
        items: List<ServiceItem>?,
        allItems: MutableList<CachedServiceItem>,
        parentId: String?
    ): List<CachedServiceItem> {
        // Recursion stops at a null or empty list or a null parent id, returning a copy of what
        // has been gathered so far.
        return if (items.isNullOrEmpty() || parentId == null) {
            allItems.toList()
        } else {
            // Adds a whole level before descending: data "c" with items A (children A1, A2) and B
            // yields A and B (parent "c"), then A1 and A2 (parent "A").
            allItems.addAll(
                items.map {
                    CachedServiceItem(
                        it.id,
                        parentId,
                        it.imageBundleName,
                        it.position,
                        it.text,
                        it.typeId,
                        it.value,
                        it.backColor
                    )
                }
            )
            // Return values of the recursive calls are ignored; each call appends into the shared
            // allItems.
            items.forEach { item ->
                collectServices(
                    items = item.items,
                    allItems = allItems,
                    parentId = item.id
                )
            }
            allItems.toList()
        }
    }
}
