package app.mapping

import app.feed.FeedItem
import feed.cache.CachedFeedItem

/** The cached row of a feed item; the local-only values come from the caller. */
fun ModelMapper.toCachedFeedContainer(
    feedItem: FeedItem,
    position: Int,
    isFavorite: Boolean,
    isRead: Boolean,
    symbolMediaItemName: String?,
    answeredTimestamp: Long?
): CachedFeedItem = CachedFeedItem(
    feedItem.id, feedItem.itemTypeId, feedItem.title, feedItem.text, feedItem.titleFeed, position,
    feedItem.classification, feedItem.classificationFeed, feedItem.formatTypeId, feedItem.availableFromUtc,
    feedItem.availableUntilUtc, feedItem.teaser, isFavorite, feedItem.active, symbolMediaItemName,
    "cached_feed_container", isRead, answeredTimestamp, feedItem.pictureCredits, feedItem.imageFeedBundleName,
    feedItem.imageMainBundleName, feedItem.imageQuizNotOkBundleName, feedItem.imageQuizOkBundleName
)
