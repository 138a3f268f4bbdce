package app.feed.container

import app.feed.FeedContainer
import app.media.MediaUrlResolver
import feed.cache.CachedFeedContainer
import feed.cache.CachedFeedItemWithMediaItem

/** The cached container with its cached items as the domain feed container. */
fun CachedFeedContainer.toFeedModel(cachedFeedItems: List<CachedFeedItemWithMediaItem>, imageUrlRetriever: MediaUrlResolver): FeedContainer =
    FeedContainerMappers.toFeedModel(this, cachedFeedItems, imageUrlRetriever)
