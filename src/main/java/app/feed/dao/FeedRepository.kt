/*
 * Keeps cached feed items in step with server data while keeping per-user state. syncFeedItems and
 * refreshFeedItem merge incoming items into cached rows found through loadFeeds or fetchFeed.
 * refreshSingleFeed and refreshFeed change one existing row. withDoneSuffix is shared by the merge
 * and read paths and keeps the "_Done" ending of a symbol name in line with the read flag, so a
 * read change and a resync agree on the name.
 */
package app.feed.dao

import app.database.BaseDao
import app.feed.FeedItem
import app.feed.FeedListItem
import app.mapping.ModelMapper
import app.mapping.toCachedFeedContainer
import feed.cache.CachedFeedItem
import feed.cache.CachedFeedItemDetail
import feed.cache.copy
import kotlinx.coroutines.flow.Flow

abstract class FeedRepository : BaseDao<CachedFeedItem>() {

    abstract fun observeFeed(feedId: String): Flow<CachedFeedItemDetail>

    abstract suspend fun fetchFeed(feedId: String): CachedFeedItem?

    abstract suspend fun loadFeeds(): List<CachedFeedItem>

    abstract suspend fun updateFeedState(id: String)

    /**
     * Items are matched by id against one loadFeeds snapshot. Cached rows whose id is missing from
     * feeds are left as they are, and an empty list changes nothing.
     */
    open suspend fun syncFeedItems(feeds: List<FeedListItem>) {
        if (feeds.isNotEmpty()) {
            val items = loadFeeds()
            for (feed in feeds) {
                var current: CachedFeedItem? = null
                for (item in items) {
                    if (feed.id == item.id) {
                        current = item
                        break
                    }
                }
                // Only active feeds are inserted; an inactive feed with no cached row is skipped.
                if (current == null && feed.active) {
                    insert(
                        CachedFeedItem(
                            feed.id,
                            feed.itemTypeId,
                            feed.title,
                            null,
                            feed.titleFeed,
                            feed.position,
                            feed.classification,
                            null,
                            feed.formatTypeId,
                            feed.availableFromUtc,
                            feed.availableUntilUtc,
                            null,
                            feed.isFavorite,
                            feed.active,
                            feed.symbolMediaItemName,
                            "cached_feed_container",
                            feed.read,
                            feed.answeredTimestamp,
                            feed.pictureCredits,
                            feed.imageFeedBundleName,
                            null,
                            null,
                            null
                        )
                    )
                } else if (feed.active && current != null) {
                    // The cached symbol name is preferred over the incoming one, and its suffix
                    // follows the cached read flag: cached "star" with read true becomes
                    // "star_Done".
                    val symbolName = withDoneSuffix(current.symbolMediaItemName ?: feed.symbolMediaItemName, current.read)
                    // copy keeps read, isFavorite and answeredTimestamp from the cached row, so a
                    // resync does not reset them.
                    update(
                        current.copy(
                            itemTypeId = feed.itemTypeId,
                            title = feed.title,
                            titleFeed = feed.titleFeed,
                            position = feed.position,
                            classification = feed.classification,
                            classificationFeed = feed.classificationFeed,
                            formatTypeId = feed.formatTypeId,
                            availableFromUtc = feed.availableFromUtc,
                            availableUntilUtc = feed.availableUntilUtc,
                            symbolMediaItemName = symbolName,
                            imageFeedBundleName = feed.imageFeedBundleName
                        )
                    )
                } else {
                    // A feed marked inactive removes its cached row.
                    if (current != null) {
                        delete(current)
                    }
                }
            }
        }
    }

    /**
     * A new row starts at position 0, unread and with no answered timestamp. An existing row keeps
     * its position, favorite flag, read flag and answered timestamp, and the other fields come
     * from feedItem.
     */
    open suspend fun refreshFeedItem(feedItem: app.feed.FeedItem) {
        val cached = fetchFeed(feedItem.id)

        if (cached == null) {
            insert(
                ModelMapper.toCachedFeedContainer(
                    feedItem = feedItem,
                    position = 0,
                    isFavorite = feedItem.isFavorite,
                    isRead = false,
                    symbolMediaItemName = feedItem.symbolMediaItemName,
                    answeredTimestamp = null
                )
            )
        } else {
            update(
                ModelMapper.toCachedFeedContainer(
                    feedItem = feedItem,
                    position = cached.position,
                    isFavorite = cached.isFavorite,
                    isRead = cached.read,
                    symbolMediaItemName = withDoneSuffix(
                        cached.symbolMediaItemName ?: feedItem.symbolMediaItemName,
                        cached.read
                    ),
                    answeredTimestamp = cached.answeredTimestamp
                )
            )
        }
    }

    open suspend fun refreshSingleFeed(feedId: String) {
        // This flips the favorite flag. The row must already be cached, because !! throws
        // NullPointerException when fetchFeed returns null.
        val item = fetchFeed(feedId)!!
        update(item.copy(isFavorite = !item.isFavorite))
    }

    open suspend fun refreshFeed(feedId: String, read: Boolean) {
        // Same precondition as refreshSingleFeed. The suffix is worked out again from the new read
        // value, so the name and the flag change together.
        val item = fetchFeed(feedId)!!
        update(
            item.copy(
                symbolMediaItemName = withDoneSuffix(item.symbolMediaItemName, read),
                read = read
            )
        )
    }

    abstract suspend fun updateFeedTimestamp(feedId: String, timestamp: Long)

    /** support symbol media item name to symbol*_Done */
    fun withDoneSuffix(name: String?, read: Boolean): String? {
        // Null or empty names come back unchanged. With read true, "star" becomes "star_Done" and
        // "star_Done_Done" becomes "star_Done". With read false, "star_Done" becomes "star". Other
        // cases, such as read true with "star_Done", are returned as given.
        if (name.isNullOrEmpty()) return name
        return when {
            !read && name.endsWith("_Done") -> name.removeSuffix("_Done")
            read && name.endsWith("_Done_Done") -> name.removeSuffix("_Done")
            read && !name.endsWith("_Done") -> "${name}_Done"
            else -> name
        }
    }

}
