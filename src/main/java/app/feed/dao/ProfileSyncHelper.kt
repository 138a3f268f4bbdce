/*
 * Syncs one feed's stored quiz answers with a given list by id, each converted with toFeed: new
 * answers are inserted, known ones updated, and stored ones missing from the list deleted.
 */
package app.feed.dao

import app.database.BaseDao
import app.telrafen.toFeed
import app.feed.FeedQuizAnswer
import feed.cache.CachedFeedQuizAnswer

abstract class ProfileSyncHelper : BaseDao<CachedFeedQuizAnswer>() {
    abstract suspend fun loadItems(feedId: String): List<CachedFeedQuizAnswer>

    open suspend fun syncItems(items: List<FeedQuizAnswer>?, feedId: String) {
        // Null or empty input returns before loading, so nothing is deleted.
        if (items.isNullOrEmpty()) return
        val currentItems = loadItems(feedId)
        items.forEach { item ->
            val currentItem = currentItems.find { it.id == item.id }
            if (currentItem == null) {
                // Not stored yet, add
                insert(item.toFeed(feedId))
            } else {
                // Already stored, update
                update(item.toFeed(feedId))
            }
        }
        // Iterates the snapshot taken before the inserts only.
        currentItems.forEach { item ->
            // No longer in the given items, remove
            if (!items.any { item.id == it.id }) {
                delete(item)
            }
        }
    }
}
