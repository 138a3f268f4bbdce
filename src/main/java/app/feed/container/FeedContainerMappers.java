/*
 * Rebuilds a domain FeedContainer from a cached container and its cached items. Each cached item
 * becomes a FeedListItem whose two media items are resolved through the given MediaUrlResolver.
 * The paging fields are copied from the cached container itself, not derived from the items, so
 * they stay whatever was last stored.
 */
package app.feed.container;

import app.feed.FeedContainer;
import app.feed.FeedListItem;
import app.feed.FeedMapperKt;
import app.media.MediaUrlResolver;

import feed.cache.CachedFeedContainer;
import feed.cache.CachedFeedItem;
import feed.cache.CachedFeedItemWithMediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;
import media.cache.CachedMediaItem;

/** The cached feed container's mapper, moved out of the R8-merged MappingUtils; Kotlin calls it as toFeedModel. */
public final class FeedContainerMappers {
    /**
     * Maps cached items in list order. Each item must have a non-null feedItem, or checkNotNull
     * throws. The first media item is built with the feed item's image bundle name, and the second with
     * its symbol's.
     */
    public static final FeedContainer toFeedModel(CachedFeedContainer $this$toFeedModel, List cachedFeedItems, MediaUrlResolver imageUrlRetriever) {
        FeedContainer feedContainer;
        Intrinsics.checkNotNullParameter(cachedFeedItems, "cachedFeedItems");
        Intrinsics.checkNotNullParameter(imageUrlRetriever, "imageUrlRetriever");
        String nextRequestUrl = $this$toFeedModel.nextRequestUrl;
        Integer paramStartNumber = $this$toFeedModel.paramStartNumber;
        Integer paramCurrentSequentialNumber = $this$toFeedModel.paramCurrentSequentialNumber;
        Integer paramNumberOfItems = $this$toFeedModel.paramNumberOfItems;
        List collecTaskList = cachedFeedItems;
        // collectionSizeOrDefault returns a Collection's size, so three cached items give an
        // ArrayList with capacity 3. The default of 10 applies only to iterables that are not
        // collections.
        ArrayList feedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(collecTaskList, 10));
        for (Object next : collecTaskList) {
            // Every element is cast, so an element of any other type throws ClassCastException and
            // ends the whole mapping.
            CachedFeedItemWithMediaItem cachedFeedItemWithMediaItem = (CachedFeedItemWithMediaItem) next;
            Intrinsics.checkNotNullParameter(cachedFeedItemWithMediaItem, "<this>");
            CachedFeedItem cachedFeedItem = cachedFeedItemWithMediaItem.feedItem;
            Intrinsics.checkNotNull(cachedFeedItem);
            CachedMediaItem cachedMediaItem = cachedFeedItemWithMediaItem.imageMediaItem;
            String str = null;
            CachedFeedItem cachedFeedItem1 = cachedFeedItemWithMediaItem.feedItem;
            // The cached media item may be null and is passed to toMediaItem without a check, as
            // is the symbol item below.
            MediaItem mediaItem = FeedMapperKt.toMediaItem(cachedMediaItem, cachedFeedItem1 != null ? cachedFeedItem1.imageFeedBundleName : null, imageUrlRetriever);
            CachedMediaItem cachedMediaItem2 = cachedFeedItemWithMediaItem.symbolMediaItem;
            CachedFeedItem cachedFeedItem2 = cachedFeedItemWithMediaItem.feedItem;
            if (cachedFeedItem2 != null) {
                str = cachedFeedItem2.symbolMediaItemName;
            }
            MediaItem mediaItem2 = FeedMapperKt.toMediaItem(cachedMediaItem2, (String) str, imageUrlRetriever);
            String id = cachedFeedItem.id;
            // The argument order matches toFeedItem in FeedPageMappers. Here, however, isFavorite,
            // both media items, answeredTimestamp and read come from the cache, where toFeedItem
            // passes false or null.
            feedItems.add(new FeedListItem(id, cachedFeedItem.itemTypeId, cachedFeedItem.position, cachedFeedItem.availableFromUtc, cachedFeedItem.availableUntilUtc, cachedFeedItem.classification, cachedFeedItem.classificationFeed, cachedFeedItem.formatTypeId, cachedFeedItem.imageFeedBundleName, cachedFeedItem.symbolMediaItemName, cachedFeedItem.title, cachedFeedItem.isFavorite, cachedFeedItem.titleFeed, cachedFeedItem.teaser, mediaItem, mediaItem2, cachedFeedItem.active, cachedFeedItem.answeredTimestamp, cachedFeedItem.read, cachedFeedItem.pictureCredits));
        }
        Integer latestSequentialNumber = $this$toFeedModel.latestSequentialNumber;
        Integer paramVersion = $this$toFeedModel.latestVersionNumber;
        Boolean paramMaxNumberOfItemsReached = $this$toFeedModel.maxNumberOfItemsReached;
        // toFeedPage computes its seventh argument from nextRequestUrl being null and repeats
        // paramCurrentSequentialNumber as the eighth. This call instead passes the stored
        // maxNumberOfItemsReached and latestSequentialNumber, with latestVersionNumber in the
        // sixth place.
        feedContainer = new FeedContainer(feedItems, nextRequestUrl, paramCurrentSequentialNumber, paramNumberOfItems, paramStartNumber, paramVersion, paramMaxNumberOfItemsReached, latestSequentialNumber);
        return feedContainer;
    }
}
