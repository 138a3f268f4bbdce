/*
 * Stores one feed container update: applyFeedUpdate asks fetchFeedUpdate whether a row exists,
 * then inserts allFeeds when none does and updates with it otherwise.
 */
package app.feed.dao

import app.database.BaseDao
import feed.cache.CachedFeedContainer
import feed.cache.CachedFeedContainerWithFeedItem
import kotlinx.coroutines.flow.Flow

// define feed data source contract
abstract class FeedSource : BaseDao<CachedFeedContainer>() {

    abstract fun observeFeedUpdates(): Flow<CachedFeedContainerWithFeedItem>

    abstract suspend fun fetchFeedUpdate(): CachedFeedContainer?

    public open suspend fun applyFeedUpdate(allFeeds: CachedFeedContainer) {
        val existing = fetchFeedUpdate()
        if (existing == null) {
            insert(allFeeds)
        } else {
            update(allFeeds)
        }
    }

}
