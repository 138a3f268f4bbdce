/*
 * Merges a freshly fetched capability list for one tracking item into the stored entries.
 * mergeEntries inserts unseen capabilities, rewrites matched ones while keeping their stored
 * lastUsedTimestamp, and deletes stored ones missing from the fetch. updateTimestamp stamps one
 * stored capability with the current time.
 */
package app.entries

import app.database.BaseDao
import app.cache.tracking2.CachedCapability
import app.cache.tracking2.copy

abstract class EntryMerger : BaseDao<CachedCapability>() {
    open suspend fun mergeEntries(newItems: List<CachedCapability>) {
        // With an empty list nothing is deleted, even if entries are stored.
        if (newItems.isEmpty()) return

        // Only the first item's trackingItemId picks the stored entries, so every item is expected
        // to share it.
        val trackingItemId = newItems.first().trackingItemId
        val oldItems = loadEntries(trackingItemId)

        // insert the new ones
        val trackTargetsToCreate =
            newItems.filter { item -> oldItems.none { old -> old.capabilityId == item.capabilityId } }

        // delete the ones that are no longer in the fetch
        val trackTargetsToDelete =
            oldItems.filter { item -> newItems.none { old -> old.capabilityId == item.capabilityId } }

        // save the fresh ones
        insertAll(trackTargetsToCreate)

        // but we carry over their timestamp

        newItems.forEach { item0 ->
            val item = oldItems.find { it.capabilityId == item0.capabilityId }
            if (item != null) {
                // Example: stored {1,2}, fetched {2,3}: 3 is inserted, 2 is updated with its old
                // timestamp, and 1 is deleted.
                update(CachedCapability(item0.capabilityId, item0.trackingItemId, item0.name, item.lastUsedTimestamp))
            }
        }

        trackTargetsToDelete.forEach {
            delete(it)
        }
    }

    open suspend fun updateTimestamp(targetId: String, targetCapabilityId: Int) {
        val targets = loadEntries(targetId)
        // An unknown capabilityId leaves the data unchanged.
        val target = targets.find { it.capabilityId == targetCapabilityId } ?: return
        val timestamp = System.currentTimeMillis()
        val item = CachedCapability(target.capabilityId, target.trackingItemId, target.name, timestamp)
        update(item)
    }

    abstract suspend fun loadEntries(targetId: String): List<CachedCapability>

}
