package app.telrafen

import app.feed.FeedQuizAnswer
import feed.cache.CachedFeedQuizAnswer

/**
 * Copies the answer fields and tags the cached copy with the id of the feed it belongs to.
 * (Split out of the R8-merged FeedMappersKt, for ProfileSyncHelper's extension call.)
 */
fun FeedQuizAnswer.toFeed(feedId: String): CachedFeedQuizAnswer =
    CachedFeedQuizAnswer(id, answer, isCorrectAnswer, position, feedId)
