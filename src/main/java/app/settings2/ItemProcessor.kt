/*
 * Passes each Track's id, in list order, to handleItem. Subclasses supply flush, handleItem and
 * limited loading of CacheTrack records.
 */
package app.settings2

import app.database.BaseDao
import analytics2.Track
import app.cache.trace.CacheTrack

abstract class ItemProcessor : BaseDao<CacheTrack>() {
    open suspend fun processItems(items2: List<Track>) {
        for (item in items2) {
            handleItem(item.id)
        }
    }

    abstract suspend fun flush()

    abstract suspend fun loadItems(limit: Int): List<CacheTrack>

    abstract suspend fun handleItem(name: String)
}
