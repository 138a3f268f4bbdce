/*
 * Passes each Trace's id, in list order, to handleName. Subclasses supply flush, handleName and
 * limited loading of CacheTrace records.
 */
package app.settings2

import app.database.BaseDao
import analytics2.Trace
import app.cache.trace.CacheTrace

abstract class NameProcessor : BaseDao<CacheTrace>() {
    open suspend fun processNames(items2: List<Trace>) {
        for (item in items2) {
            handleName(item.id)
        }
    }

    abstract suspend fun flush()

    abstract suspend fun loadItems(limit: Int): List<CacheTrace>

    abstract suspend fun handleName(name: String)
}
