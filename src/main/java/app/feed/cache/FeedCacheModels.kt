/*
 * Top-level factories that take every field of a feed cache model as a named parameter and hand
 * all of them to the model's constructor in the order they are declared. Nothing is defaulted,
 * copied or checked on the way: a null list, string or media item reaches the constructor as null.
 * Callers must therefore supply every field, all twenty-nine of them for FeedItem.
 */
package app.feed.cache

import app.feed.FeedDescription
import app.feed.FeedItem
import app.feed.FeedQuizAnswer
import app.feed.FeedReference
import feed.cache.CachedFeedContainer
import media.MediaItem

// The feed models under the parameter names the feed cache builds them with: the Java classes
// take their arguments by position only.

fun FeedDescription(id: String, order: Int, subHeader: String?, teaser: String?, text: String?): FeedDescription =
    FeedDescription(id, order, subHeader, teaser, text)

/**
 * Here text comes before id, while FeedDescription puts id first. Both are strings, so naming them
 * at the call site keeps them from being swapped by position.
 */
fun FeedReference(text: String?, id: String, order: Int, type: Int, value: String?): FeedReference =
    FeedReference(text, id, order, type, value)

/**
 * Only id, title, classification and titleFeed are non-null strings. The other strings, the three
 * lists and the five media items may be null. The arguments end with the five media items, in the
 * same order as their parameters.
 */
fun FeedItem(
    id: String,
    formatTypeId: Int,
    itemTypeId: Int,
    title: String,
    availableFrom: String?,
    availableUntil: String?,
    classification: String,
    classificationFeed: String?,
    feedDescriptions: List<FeedDescription>?,
    feedQuizAnswers: List<FeedQuizAnswer>?,
    feedReferences: List<FeedReference>?,
    teaser: String?,
    isFavorite: Boolean,
    titleFeed: String,
    active: Boolean,
    answeredTimestamp: Long?,
    text: String?,
    read: Boolean,
    pictureCredits: String?,
    imageFeedBundleName: String?,
    imageMainBundleName: String?,
    imageQuizNotOkBundleName: String?,
    imageQuizOkBundleName: String?,
    symbolMediaItemName: String?,
    imageMainMediaItem: MediaItem?,
    imageQuizNotOkMediaItem: MediaItem?,
    imageQuizOkMediaItem: MediaItem?,
    imageFeedMediaItem: MediaItem?,
    symbolMediaItem: MediaItem?,
): FeedItem = FeedItem(
    id, formatTypeId, itemTypeId, title, availableFrom, availableUntil, classification, classificationFeed,
    feedDescriptions, feedQuizAnswers, feedReferences, teaser, isFavorite, titleFeed, active, answeredTimestamp,
    text, read, pictureCredits, imageFeedBundleName, imageMainBundleName, imageQuizNotOkBundleName,
    imageQuizOkBundleName, symbolMediaItemName, imageMainMediaItem, imageQuizNotOkMediaItem, imageQuizOkMediaItem,
    imageFeedMediaItem, symbolMediaItem,
)

/**
 * maxNumberOfItemsReached and latestSequentialNumber are stored as given. toFeedModel in
 * FeedContainerMappers reads them back as the last two FeedContainer arguments.
 */
fun CachedFeedContainer(
    id: String,
    nextRequestUrl: String?,
    paramCurrentSequentialNumber: Int?,
    paramNumberOfItems: Int?,
    paramStartNumber: Int?,
    latestVersionNumber: Int?,
    maxNumberOfItemsReached: Boolean?,
    latestSequentialNumber: Int?,
): CachedFeedContainer = CachedFeedContainer(
    id, nextRequestUrl, paramCurrentSequentialNumber, paramNumberOfItems, paramStartNumber, latestVersionNumber,
    maxNumberOfItemsReached, latestSequentialNumber,
)
