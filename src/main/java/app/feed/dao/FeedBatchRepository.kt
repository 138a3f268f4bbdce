/*
 * Mirrors a batch of feed descriptions into the cached description rows of one container.
 * syncFeedBatch reads the cached rows once through fetchFeedBatch, inserts or updates a row for
 * each incoming description matched by id, then deletes cached rows whose id is not in the batch.
 */
package app.feed.dao

import app.database.BaseDao
import app.feed.FeedDescription
import binding.ChipBindingAdapters
import feed.cache.CachedFeedDescription

abstract class FeedBatchRepository : BaseDao<CachedFeedDescription>() {

    abstract suspend fun fetchFeedBatch(feedId: String): List<CachedFeedDescription>

    open suspend fun syncFeedBatch(batch: List<FeedDescription>?, containerId: String) {
        // A null or empty batch returns at once, so the existing cached rows are kept, not
        // cleared.
        if (!batch.isNullOrEmpty()) {
            var items = fetchFeedBatch(containerId)
            for (description in batch) {
                var current: CachedFeedDescription? = null
                for (item in items) {
                    if (description.id == item.id) {
                        current = item
                        break
                    }
                }
                var result = ChipBindingAdapters.toCachedFeedDescription(
                    feed = description,
                    containerId = containerId
                )
                if (current == null) {
                    insert(result)
                } else {
                    update(result)
                }
            }
            // This matches against the snapshot taken before the inserts, so only rows cached
            // before this call can be deleted.
            for (item in items) {
                var current: FeedDescription? = null
                for (description in batch) {
                    if (item.id == description.id) {
                        current = description
                        break
                    }
                }
                if (current == null) delete(item)
            }
        }
    }
}
