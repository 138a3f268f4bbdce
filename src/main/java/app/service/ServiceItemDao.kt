package app.service

import app.database.BaseDao
import app.cache.service.CachedServiceItem
import app.cache.service.CachedServiceItemWithMediaItem
import kotlinx.coroutines.flow.Flow

/** Room DAO of the service items (table service_item), each read with its image media. */
abstract class ServiceItemDao : BaseDao<CachedServiceItem>() {

    abstract fun getItemsWithMedia(): Flow<List<CachedServiceItemWithMediaItem>>

    abstract suspend fun getItems(): List<CachedServiceItem>
}
