package app.services.cache

import app.blocks.ServiceContainer
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.cache.service.CachedServiceItem
import app.contest.api.ContestRepository
import database.DatabaseTransactionRunner
import app.mapping.ModelMapper
import app.mapping.toMediaItem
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

    /**
     * Only the version number is read back; serviceData is always null here.
     */
    override suspend fun getServiceContainerSuspend(): ServiceContainer? {
        return serviceContainerDao.getServiceContainer()?.let {
            ServiceContainer(
                latestVersionNumber = it.latestVersionNumber,
                serviceData = null
            )
        }
    }

    override fun getServiceItems(): Flow<List<ServiceItem>> {
        return serviceItemDao
            .observeItemsWithMedia()
            .map { itemsWithMedia ->
                itemsWithMedia
                    .map {
                        // Rows are mapped flat with items = null, so nesting is not rebuilt. A row
                        // whose cachedServiceItem is null throws on !!.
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

    override suspend fun storeServiceContainer(serviceContainer: ServiceContainer) {
        databaseTransactionRunner.runInTransaction {
            val contest = serviceContainer.serviceData
            val items = contest?.items
            // Items are flattened before any insert, so all three writes happen inside the one
            // transaction. A null serviceData gives an empty item list.
            val allItems = collectServices(items, mutableListOf(), contest?.id)
            serviceContainerDao.insertContainer(serviceContainer)
            serviceDataDao.insertData(contest)
            serviceItemDao.insertItems(allItems)
        }
    }

    override fun getServiceData(): Flow<ServiceData?> {
        // Only the first row is used; any others are ignored.
        return serviceDataDao
            .observeDataWithItems()
            .map { dataList ->
                dataList.firstOrNull()?.let { item ->
                    ServiceData(
                        backColor = item.cachedServiceData!!.backColor,
                        id = item.cachedServiceData.id,
                        imageBundleName = item.cachedServiceData.imageBundleName,
                        items = null,
                        position = item.cachedServiceData.position,
                        text = item.cachedServiceData.text,
                        typeId = item.cachedServiceData.typeId,
                        value = item.cachedServiceData.value,
                        imageMediaItem = item.imageMediaItem.toMediaItem(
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
        // An empty or null child list, or a missing parent id, ends that branch without adding
        // anything.
        return if (items.isNullOrEmpty() || parentId == null) {
            allItems.toList()
        } else {
            allItems.addAll(
                items.map {
                    CachedServiceItem(
                        id = it.id,
                        serviceDataId = parentId,
                        imageBundleName = it.imageBundleName,
                        position = it.position,
                        text = it.text,
                        typeId = it.typeId,
                        backColor = it.backColor,
                        value = it.value
                    )
                }
            )
            // Recursion goes depth-first: each child list is stored with its parent item's id as
            // serviceDataId, so the tree becomes one flat list that still keeps its parent links.
            // Results of the nested calls are dropped because they all fill the same allItems.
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
