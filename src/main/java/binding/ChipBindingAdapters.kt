package binding

import app.feed.FeedDescription
import feed.cache.CachedFeedDescription

/** The feed descriptions' mapping that FeedBatchRepository calls under this (R8-merged) name. */
object ChipBindingAdapters {

    /** The cached copy of a feed description, tagged with the id of the feed it belongs to. */
    @JvmStatic
    fun toCachedFeedDescription(feed: FeedDescription, containerId: String): CachedFeedDescription =
        CachedFeedDescription(feed.id, feed.position, feed.subHeader, feed.teaser, feed.text, containerId)
}
