/*
 * Syncs one feed's stored references with a given list by id: new items are inserted, known ones
 * updated, and stored ones missing from the list deleted; subclasses supply loadItems.
 */
package app.feed.dao

import app.database.BaseDao
import com.veldario.contest.ui.register.toFeedSummary
import app.feed.FeedReference
import feed.cache.CachedFeedReference

abstract class GroupSyncHelper : BaseDao<CachedFeedReference>() {
    abstract suspend fun loadItems(feedId: String): List<CachedFeedReference>

    open suspend fun syncItems(items: List<FeedReference>?, feedId: String) {
        // Null or empty input returns early, so it never clears stored items.
        if (items.isNullOrEmpty()) return
        val currentItems = loadItems(feedId)
        items.forEach { item ->
            when (val currentItem = currentItems.find { it.id == item.id }) {
                null -> {
                    // Not stored yet, add
                    insert(item.toFeedSummary(feedId))
                }
                else -> {
                    // Already stored, update
                    update(item.toFeedSummary(feedId))
                }
            }
        }
        // Checks only the snapshot loaded before the inserts above.
        currentItems.forEach { item ->
            // No longer in the given items, remove
            if (!items.any { item.id == it.id }) {
                delete(item)
            }
        }
    }
}
