package app.service

import app.database.BaseDao
import app.cache.service.CachedServiceContainer

/** Room DAO of the services container (table service_container). */
abstract class ReminderDao : BaseDao<CachedServiceContainer>() {

    abstract suspend fun getContainer(): CachedServiceContainer?
}
