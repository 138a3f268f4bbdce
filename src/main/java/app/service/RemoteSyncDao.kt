package app.service

import app.database.BaseDao
import app.cache.service.CachedServiceData
import app.cache.service.CachedServiceDataWithServiceItems
import kotlinx.coroutines.flow.Flow

/** Room DAO of the service data (table service_data), read with its service items. */
abstract class RemoteSyncDao : BaseDao<CachedServiceData>() {

    abstract fun getAllData(): Flow<List<CachedServiceDataWithServiceItems>>

    abstract suspend fun getData(): CachedServiceData?
}
