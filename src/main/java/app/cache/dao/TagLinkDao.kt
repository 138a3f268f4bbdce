package app.cache.dao

import app.cache2.CachedTimestamp
import app.database.BaseDao

/** Room DAO of the `timestamps` table: the instant each cached entry was last updated, by id. */
abstract class TagLinkDao : BaseDao<CachedTimestamp>() {

    abstract suspend fun getById(id: String): CachedTimestamp?

    abstract suspend fun deleteById(id: String)
}
